// Invented name of Coil's Precision. Library internal: plain declaration.
package sizing;

public enum Precision {
    EXACT,
    INEXACT
}
