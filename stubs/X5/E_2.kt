// Shrunk name of a library class that ProviderSupplier builds; which library is not known. Library
// internal: plain declaration.
package X5

class E_2
