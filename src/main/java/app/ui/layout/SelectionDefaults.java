/*
 * Static animation defaults for selection offsets: a NaN vector for an unspecified offset, a
 * converter between offsets and 2D vectors, and a spring spec.
 */
package app.ui.layout;

import animation.AnimationVector2D;
import animation.SpringSpec;
import animation.TwoWayConverter;
import animation.VectorConverters;

import geometry.Offset;

import codec.TaggedValueDecoder;

public abstract class SelectionDefaults {
	public static final AnimationVector2D unspecifiedOffset = new AnimationVector2D(Float.NaN, Float.NaN);
	public static final TwoWayConverter defaultTransform;
	public static final long defaultSize;
	public static final SpringSpec defaultAnimation;

	static {
		OffsetVectorConverters toVector = OffsetVectorConverters.toVector;
		OffsetVectorConverters fromVector = OffsetVectorConverters.fromVector;
		TwoWayConverter converter = VectorConverters.defaultConverter;
		// Pairs the toVector and fromVector converters into one two-way converter.
		defaultTransform = new TwoWayConverter(toVector, fromVector);
		// Both halves are 0.01f, and the same packed value is wrapped in an Offset for the spring
		// spec.
		defaultSize = TaggedValueDecoder.packFloatPair(0.01f, 0.01f);
		defaultAnimation = new SpringSpec(
				new Offset(SelectionDefaults.defaultSize));
	}
}
