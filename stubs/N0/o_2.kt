// Shrunk name of Compose UI's FontFamily. Library internal: plain declaration.
package N0

interface o_2
