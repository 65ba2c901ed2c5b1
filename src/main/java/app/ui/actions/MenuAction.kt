package app.ui.actions

/** The menu's entries. */
enum class MenuAction {
    /**
     * The when in MenuViewModel.navigateTo needs a branch for each entry.
     */
    SETTINGS,
    SUPPORT,
    LOG_OUT,
}
