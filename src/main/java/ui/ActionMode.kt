package ui

/**
 * How a button shows: busy, flat, failed, done, greyed out, or usable. The order is the one the
 * button sounds' table (app.ui.components.ModeMapping, six entries) is built on: the modes that
 * arrive by themselves (LOADING, ERROR, SUCCESS) start their sound at once, the tappable ones
 * (BORDERLESS, DEFAULT) only load it for the tap, DEFAULT the plain click.
 */
enum class ActionMode {
    /**
     * A mode's position is its index in the sound table. Reordering or inserting modes shifts
     * every sound.
     */
    LOADING,
    BORDERLESS,
    ERROR,
    SUCCESS,
    DISABLED,
    DEFAULT,
}
