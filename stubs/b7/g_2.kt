// Shrunk name of a library class that ProviderSupplier builds; which library is not known. Library
// internal: plain declaration.
package b7

class g_2
