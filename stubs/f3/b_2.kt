// Shrunk name of a library provider type that ProviderSupplier loads as a service (none are found); which
// library is not known. Library internal: plain declaration.
package f3

class b_2
