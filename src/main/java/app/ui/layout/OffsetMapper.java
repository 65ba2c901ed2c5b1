/*
 * Maps an offset in laid-out text to a packed range, with the mapping chosen by kind; the class
 * also holds shared static mapper instances.
 */
package app.ui.layout;

import app.bridge.FeatureAdapter;

import ranges.TextRanges;

import text.TextBoundaries;

import typography.TextLayoutResult;

public final class OffsetMapper implements BoundaryAdjustment {
	public static final OffsetMapper startMapper = new OffsetMapper(0);
	public static final OffsetMapper endMapper = new OffsetMapper(1);
	public static final FeatureAdapter lineStartMapper = new FeatureAdapter(7);
	public static final FeatureAdapter lineEndMapper = new FeatureAdapter(8);
	public static final FeatureAdapter wordStartMapper = new FeatureAdapter(9);
	public static final FeatureAdapter wordEndMapper = new FeatureAdapter(10);
	public final int kind;

	public OffsetMapper(int index) {
		this.kind = index;
	}

	@Override
	public long rangeAt(SelectableInfo info, int offset) {
		// Kind 0 packs the text boundary start and end around the offset; every other kind,
		// including endMapper's 1, returns the layout's word boundary.
		switch (this.kind) {
			case 0:
				// info.layoutResult must be a TextLayoutResult, or the cast throws
				// ClassCastException.
				String text = ((TextLayoutResult) info.layoutResult).layoutInput.text.text;
				return TextRanges.pack(TextBoundaries.boundaryStart(offset, text), TextBoundaries.boundaryEnd(offset, text));
			default:
				TextLayoutResult layout = (TextLayoutResult) info.layoutResult;
				return layout.wordBoundary(offset);
		}
	}
}
