/*
 * A fixed corner radius that never exceeds half the shorter side of the bounds it is applied to.
 * For size 30 on a 100 by 40 rectangle the limit is min(50, 20) = 20, so getCornerSize returns 20.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
	public final float size;

	public AbsoluteCornerSize(float size) {
		this.size = size;
	}

	public static AbsoluteCornerSize fromDimension(Dimension dimension) {
		return new AbsoluteCornerSize(dimension.getValue());
	}

	@Override
	public float getCornerSize(RectF bounds) {
		return Math.min(this.size, getMaxCornerSize(bounds));
	}

	public static float getMaxCornerSize(RectF bounds) {
		return Math.min(bounds.width() / 2.0F, bounds.height() / 2.0F);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			return o instanceof AbsoluteCornerSize
					? this.size == ((AbsoluteCornerSize) o).size
					: false;
		}
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
	}
}
