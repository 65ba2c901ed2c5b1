// Shrunk name of a Compose foundation gestures type; which one is not known. Library internal: plain
// declaration.
package w

interface r0_2
