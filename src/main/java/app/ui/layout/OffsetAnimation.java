/*
 * Positions a popup at the anchor's top-left corner, shifted by a tracked position and by an
 * alignment offset computed from the popup's own size. Each calculatePosition call reads the
 * position source and remembers the last finite value, so a non-finite reading reuses the previous
 * one.
 */
package app.ui.layout;

import codec.TaggedValueDecoder;

import popup.PositionProvider;

import resources.StringResources;

import ui.Alignment;

import unit.IntBounds;
import unit.IntOffsets;
import unit.LayoutDirection;

public final class OffsetAnimation implements PositionProvider {
	public final Alignment alignment;
	public final PositionSource positionSource;
	public long lastValue;


	public OffsetAnimation(Alignment alignment, PositionSource positionSource) {
		this.alignment = alignment;
		this.positionSource = positionSource;
		// Starts at 0L, which is the fallback used until the source first reports a finite value.
		this.lastValue = 0L;
	}

	@Override
	public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
		long trackedPosition = this.positionSource.position();

		long position;
		if (TaggedValueDecoder.isFiniteBits(trackedPosition)) {
			position = trackedPosition;
		} else {
			position = this.lastValue;
		}
		this.lastValue = position;

		// Computed with 0L as the second size argument, so the result depends only on the popup
		// size and the layout direction.
		long alignmentOffset = this.alignment.align(popupContentSize, 0L, layoutDirection);

		long anchoredPosition = IntOffsets.plus(StringResources.packInts(anchorBounds.left, anchorBounds.top),
				StringResources.roundToOffset(position));

		return IntOffsets.plus(anchoredPosition, alignmentOffset);
	}


}
