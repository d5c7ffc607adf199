package org.andengine.e.i;

/** Stand-in for AndEngine's TexturePackTextureRegion: a region of a texture pack, under its id. */
public class i extends org.andengine.opengl.c.d.d {
	public final int id;

	public i(org.andengine.opengl.c.Texture texture, int id, float x, float y, float width, float height) {
		super(texture, x, y, width, height);
		this.id = id;
	}
}
