package actions

/**
 * Another name for ui.ActionMode; both names denote one type.
 */
typealias ActionType = ui.ActionMode
