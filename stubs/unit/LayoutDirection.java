// Invented name of Compose UI's LayoutDirection. Library internal: plain declaration.
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
