/*
 * Builds, once when the class loads, a table from ActionMode ordinals to case numbers 1 through 5,
 * which the switch in PlaySoundSuspend reads.
 */
package app.ui.components;

import ui.ActionMode;

public abstract class ModeMapping {
    // Maps ActionMode ordinals to switch case numbers
    public static final int[] switchMap;

    static {
        // The table has one slot per ActionMode value. Slots 0, 1, 3, 5 and 2 receive 1, 2, 3, 4
        // and 5, and any other slot stays 0, which matches no case.
        int[] map = new int[ActionMode.values().length];
        try {
            ActionMode mode = ActionMode.DISABLED;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ActionMode mode = ActionMode.DISABLED;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ActionMode mode = ActionMode.DISABLED;
            map[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ActionMode mode = ActionMode.DISABLED;
            map[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ActionMode mode = ActionMode.DISABLED;
            map[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        switchMap = map;
    }
}
