/*
 * Maps each Handle ordinal to a 1-based case number.
 */
package app.ui.layout;

import text.Handle;

public abstract class EnumSwitchMap {
	public static final int[] handleSwitchMap;

	static {
		// Sized to the enum's value count; ordinal i holds i+1, so ordinal 2 maps to 3, and any
		// later ordinal stays 0.
		int[] ordinals = new int[Handle.values().length];
		try {
			ordinals[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[2] = 3;
		} catch (NoSuchFieldError e) {}
		handleSwitchMap = ordinals;
	}
}
