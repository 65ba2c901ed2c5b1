// Invented name of Compose UI's Canvas as a node coordinator draws on it. Library internal: plain declaration.
package graphics

interface DrawCanvas
