/*
 * Constant handle size, and the semantics key under which selection handle info is published.
 */
package app.ui.layout;

import semantics.SemanticsPropertyKey;

public abstract class SelectionHandleDefaults {
	public static final float handleSize = 25;
	public static final float handleSizeCopy = handleSize;

	public static final SemanticsPropertyKey handleInfoLabel = new SemanticsPropertyKey("SelectionHandleInfo");
}
