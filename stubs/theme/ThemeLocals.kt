// Invented name of the theme's composition locals: localContentPadding is the content padding a screen
// leaves around its content (theme.LocalContentPadding).
package theme

object ThemeLocals {
    @JvmField
    val localContentPadding = LocalContentPadding
}
