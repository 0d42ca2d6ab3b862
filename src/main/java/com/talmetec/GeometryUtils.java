package com.talmetec;

import android.graphics.PointF;

public class GeometryUtils {
	/**
	 * Calculates the angle of the vector (x, y) in degrees, in (-180, 180]
	 * 
	 * @param x
	 *            Horizontal component
	 * @param y
	 *            Vertical component
	 * @return The angle in degrees
	 */
	public static float vectorAngle(final float x, final float y) {
		float result;
		if (x == 0) {
			result = sign(y) * 90;
		} else if (y == 0) {
			result = x > 0 ? 0 : 180;
		} else {
			final double degrees = Math.toDegrees(Math.atan(y / x));

			if (y > 0) {
				result = (float) (x > 0 ? degrees : 180 + degrees);
			} else {
				// Negative
				result = (float) (x > 0 ? degrees : degrees - 180);
			}
		}

		return result;
	}

	/**
	 * Wraps value into the interval of the given length starting at min.
	 */
	public static float wrapToRange(final float value, final float min,
			final float range) {
		float result;
		final float delta = value - min;
		final float modulo = delta % range;

		if (modulo != 0) {
			result = min + (sign(modulo) != sign(range) ? modulo + range
					: modulo);
		} else {
			result = min;
		}

		return result;
	}

	public static float angleBetweenPoints(final PointF a, final PointF b) {
		return angleFromPoints(a.x, a.y, b.x, b.y);
	}

	public static float angleFromPoints(final float ax, final float ay,
			final float bx, final float by) {
		return vectorAngle(bx - ax, by - ay);
	}

	public static float distance(final float x1, final float y1, final float x2,
			final float y2) {
		final double xComp = Math.pow(Math.abs(x1 - x2), 2);
		final double yComp = Math.pow(Math.abs(y1 - y2), 2);
		final double sum = xComp + yComp;

		return (float) Math.sqrt(sum);
	}

	public static float distancePoints(PointF a, PointF b) {
		return distance(a.x, a.y, b.x, b.y);
	}

	public static int sign(final float value) {
		return value == 0 ? 0 : value > 0 ? 1 : -1;
	}

	/**
	 * Modulo which correctly handles negative numbers.
	 * 
	 * @param value
	 *            Value to modulo
	 * @param mod
	 *            Mod by
	 * @return The modulo result
	 */
	public static float modulo(final float value, final float mod) {
		float result = value % mod;

		if (result == 0) {
			result = 0;
		} else if (sign(result) != sign(mod)) {
			result += mod;
		}

		return result;
	}

	public static boolean isWithin(final float xA, final float yA,
			final float xB, final float yB, final int radius) {
		return Math.abs(xB - xA) < radius && Math.abs(yB - yA) < radius;
	}

	public static boolean isNearPoint(final PointF a, final PointF b,
			final int radius) {
		return isWithin(a.x, a.y, b.x, b.y, radius);
	}

	public static int nextIndex(final int index, final int arrayLength) {
		final int candidate = index + 1;

		return candidate >= arrayLength ? 0 : candidate;
	}

	public static int previousIndex(final int index, final int arrayLength) {
		final int candidate = index - 1;

		return candidate < 0 ? arrayLength - 1 : candidate;
	}

	public static boolean isCloserThan(final PointF a, final PointF b,
			final float deviance) {
		return distance(a.x, a.y, b.x, b.y) < deviance;
	}

	/**
	 * @param downTime
	 *            Time starting from
	 * @param timeout
	 *            Time delta
	 * @return Whether the current time is greater than the start time + delta
	 */
	public static boolean isTimeout(final long downTime, final long timeout) {
		return System.currentTimeMillis() - downTime > timeout;
	}
}
