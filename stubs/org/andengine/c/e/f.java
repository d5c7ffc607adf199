package org.andengine.c.e;

/** Stand-in for AndEngine's TiledSprite: a sprite showing one tile of a tiled region. */
public class f extends e {
	private int tile;

	public f(float x, float y, float width, float height, org.andengine.opengl.c.d.c region,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, region, vertexBufferObjectManager);
	}

	public void b(int tile) { this.tile = tile; }
	public int currentTile() { return tile; }
	public int tileCount() { return ((org.andengine.opengl.c.d.c) region).tileCount(); }
}
