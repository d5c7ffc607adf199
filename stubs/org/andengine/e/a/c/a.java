package org.andengine.e.a.c;

/** Stand-in for AndEngine's Color. */
public class a {
	public static final a a = new a(1, 1, 1);
	/**
	 * In this stub the channels cannot change once built, unlike AndEngine's Color, whose setters
	 * change them.
	 */
	public final float red, green, blue, alpha;

	public a(float red, float green, float blue) { this(red, green, blue, 1); }

	public a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
