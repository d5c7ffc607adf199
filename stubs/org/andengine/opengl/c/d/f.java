package org.andengine.opengl.c.d;

/** Stand-in for AndEngine's TiledTextureRegion: tiles of one texture; its size is the first tile's. */
public class f implements c {
	private final org.andengine.opengl.c.Texture texture;
	private final b[] tiles;

	public f(org.andengine.opengl.c.Texture texture, b... tiles) {
		this.texture = texture;
		this.tiles = tiles;
	}

	@Override
	public org.andengine.opengl.c.Texture a() { return texture; }

	@Override
	public float i() { return tiles[0].i(); }

	@Override
	public float j() { return tiles[0].j(); }

	@Override
	public int tileCount() { return tiles.length; }
}
