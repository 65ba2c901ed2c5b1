package app.ui.theme

/** The padding a screen leaves around its content (theme.LocalContentPadding), under the menu's name. */
val LocalContentPadding get() = theme.LocalContentPadding
