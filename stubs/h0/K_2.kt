// Shrunk name of Compose UI's Outline.
package h0

interface K_2
