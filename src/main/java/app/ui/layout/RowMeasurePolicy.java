/*
 * Stateless measure policy shared through INSTANCE. It measures every child once with the incoming
 * constraints. It then sizes the layout to the widest child's width and the tallest child's height
 * rather than summing them, and leaves placement to PlaceAllAction.
 */
package app.ui.layout;

import java.util.ArrayList;
import java.util.List;

import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import text.PlaceAllAction;

public final class RowMeasurePolicy implements MeasurePolicy {
	public static final RowMeasurePolicy INSTANCE = new RowMeasurePolicy();

	@Override
	public final MeasureResult measure(MeasureScope scope, List measureParams, long constraints) {
		ArrayList arrayList = new ArrayList(measureParams.size());

		int index = 0;

		for (int count = measureParams.size(); index < count; ++index) {
			Measurable measurable = (Measurable) measureParams.get(index);
			// Each child gets the unmodified parent constraints, so no space is divided between
			// children.
			Placeable placeable = measurable.measure(constraints);
			arrayList.add(placeable);
		}

		int maxWidth = 0;
		int widthCount = arrayList.size();

		int placeableWidth;
		for (int i = 0; i < widthCount; ++i) {
			Placeable placeable1 = (Placeable) arrayList.get(i);
			placeableWidth = placeable1.width;
			maxWidth = Math.max(maxWidth, placeableWidth);
		}

		// Example: children of 10x5 and 30x20 give a 30x20 layout; with no children both values
		// stay 0, giving 0x0.
		int totalWidth = maxWidth;
		int totalHeight = 0;
		int heightCount = arrayList.size();

		for (int i = 0; i < heightCount; ++i) {
			Placeable placeable2 = (Placeable) arrayList.get(i);
			int placeableHeight = placeable2.height;
			totalHeight = Math.max(totalHeight, placeableHeight);
		}

		// The placeables go to PlaceAllAction in measurement order, and no alignment lines are
		// reported.
		return scope.layout(totalWidth, totalHeight, kotlin.collections.MapsKt.emptyMap(), new PlaceAllAction(arrayList, 1));
	}
}
