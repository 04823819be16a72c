/*
 * Float sin and cos over Math, and floor toward negative infinity, so -0.5 gives -1.
 */
package util;

public final class MathHelper {
	public static float sin(float angle) {
		return (float)Math.sin(angle);
	}
	
	public static float cos(float angle) {
		return (float)Math.cos(angle);
	}
	
	public static int floor(double value) {
		return (int)Math.floor(value);
	}
}
