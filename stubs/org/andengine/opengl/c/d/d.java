package org.andengine.opengl.c.d;

/** Stand-in for AndEngine's TextureRegion: a rectangle of a texture. */
public class d implements b {
	private final org.andengine.opengl.c.Texture texture;
	public final float x, y, width, height;

	public d(org.andengine.opengl.c.Texture texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public org.andengine.opengl.c.Texture a() { return texture; }

	/**
	 * Gives the stored width; AndEngine applies scale and rotation here.
	 */
	@Override
	public float i() { return width; }

	@Override
	public float j() { return height; }
}
