// Invented name of a text given either as a string or as a string resource, as the app's Java code
// holds it. No job reaches it: plain declaration.
package text

interface TextValue
