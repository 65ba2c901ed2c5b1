// Shrunk name of an unidentified Compose UI value that one case of the state-writing lambda stores.
// Library internal: plain declaration.
package f0

interface r_2
