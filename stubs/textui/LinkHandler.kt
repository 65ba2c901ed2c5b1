// Invented name of Compose foundation's TextLinkScope. Library internal: plain declaration.
package textui

interface LinkHandler
