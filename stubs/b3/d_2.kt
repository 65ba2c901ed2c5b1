// Shrunk name of a library provider that ProviderSupplier loads as a service; which library is not known.
// Library internal: plain declaration.
package b3

class d_2
