package app.ui.layout;

import codec.TaggedValueDecoder;

import popup.PositionProvider;

import resources.StringResources;

import ui.Alignment;

import unit.IntBounds;
import unit.IntOffsets;
import unit.LayoutDirection;

/**
 * Popup position provider that follows a moving position and keeps the last finite value.
 */
public final class OffsetAnimation implements PositionProvider {
	public final Alignment density;
	public final PositionSource timeSource;
	public long lastValue;


	public OffsetAnimation(Alignment density, PositionSource timeSource) {
		this.density = density;
		this.timeSource = timeSource;
		this.lastValue = 0L;
	}

	@Override
	public final long calculatePosition(IntBounds offsetTopLeft, long contentSize, LayoutDirection layoutDirection, long providerOffset) {
		long providerTime = this.timeSource.position();

		long timeToUse;
		// A non-finite position falls back to lastValue, which starts at 0, so the popup does not
		// jump to an invalid spot.
		if (TaggedValueDecoder.isFiniteBits(providerTime)) {
			timeToUse = providerTime;
		} else {
			timeToUse = this.lastValue;
		}
		this.lastValue = timeToUse;

		// Alignment offset for the popup within the anchor, honoring layout direction.
		long density2px = this.density.align(providerOffset, 0L, layoutDirection);

		// Result is anchor top-left plus the rounded tracked position plus alignment. Example:
		// left 10, top 20, position 5.4 and 3.6, alignment 0 gives 15 and 24.
		long timeToDp = IntOffsets.plus(StringResources.packInts(offsetTopLeft.left, offsetTopLeft.top),
				StringResources.roundToOffset(timeToUse));

		return IntOffsets.plus(timeToDp, density2px);
	}


}
