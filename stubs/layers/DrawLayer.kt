// Invented name of Compose UI's GraphicsLayer. Library internal: plain declaration.
package layers

interface DrawLayer
