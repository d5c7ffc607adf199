package org.andengine.b.a;

/** Stand-in for AndEngine's Camera: the part of the scene the view shows. */
public class a_2 {
	public final float x, y, width, height;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
