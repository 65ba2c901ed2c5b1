// Shrunk name of an unidentified Compose UI controller that the unused rules panel's buttons act on.
// Library internal: plain declaration.
package f0

interface h_2
