// Invented name of Compose UI text's ResolvedTextDirection. Library internal: plain declaration.
package style;

public enum TextDirection {
    Ltr,
    Rtl
}
