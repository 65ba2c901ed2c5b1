/*
 * Value holding a text direction, an offset and a selectable id, with equality and hashing over
 * all three fields.
 */
package app.ui.layout;

import animation.Hashing;

import style.TextDirection;

public final class AnchorInfo {
	public final TextDirection direction;

	public final int offset;

	public final long selectableId;

	public AnchorInfo(TextDirection direction, int offset, long selectableId) {
		this.direction = direction;
		this.offset = offset;
		this.selectableId = selectableId;
	}

	@Override
	public final boolean equals(Object other) {
		boolean same;
		if (this == other) {
			same = true;
			return same;
		} else if (!(other instanceof AnchorInfo)) {
			same = false;
			return same;
		} else {
			AnchorInfo that = (AnchorInfo) other;
			// direction is compared by reference, so two equal directions must be the same
			// instance.
			if (this.direction != that.direction) {
				same = false;
				return same;
			} else if (this.offset != that.offset) {
				same = false;
				return same;
			} else if (this.selectableId != that.selectableId) {
				same = false;
				return same;
			} else {
				same = true;
				return same;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Hashes the same three fields that equals checks, so equal instances produce equal hash
		// codes.
		int result = this.direction.hashCode() * 31;
		result = Hashing.combine(this.offset, result, 31);

		return Long.hashCode(this.selectableId) + result;
	}


	@Override
	public String toString() {
		return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
	}

}
