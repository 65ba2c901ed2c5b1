// Invented name of Compose foundation's selection Handle. Library internal: plain declaration.
package text;

public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
