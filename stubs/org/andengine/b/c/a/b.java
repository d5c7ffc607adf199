package org.andengine.b.c.a;

/** Stand-in for AndEngine's RatioResolutionPolicy. */
public class b {
	/**
	 * Only kept in this stub; AndEngine's policy sizes the view to keep this ratio.
	 */
	public final float width, height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
