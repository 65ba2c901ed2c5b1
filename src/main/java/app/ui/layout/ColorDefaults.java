/*
 * Static defaults for selection colors: a composition local whose default comes from
 * LocalDefaultFactories.colorsDefault, and a fixed SelectionColors value.
 */
package app.ui.layout;

import graphics.Color;
import graphics.ColorFactory;

import runtime.ComposerEmpty;
import runtime.DynamicCompositionLocal;

public abstract class ColorDefaults {

	public static final DynamicCompositionLocal localSelectionColors;
	public static final SelectionColors defaultColor;

	static {
		LocalDefaultFactories defaultFactory = LocalDefaultFactories.colorsDefault;

		localSelectionColors = new DynamicCompositionLocal(ComposerEmpty.policy, defaultFactory);
		long handleColor = ColorFactory.fromArgb(0xFF4286F4L);
		// The second color is the handle color passed through Color.withAlpha with 0.4f.
		defaultColor = new SelectionColors(handleColor, Color.withAlpha(handleColor, 0.4f));
	}
}
