package org.andengine.opengl.c.d;

/** Stand-in for AndEngine's TextureRegionFactory. */
public class e {
	public static d a(org.andengine.opengl.c.Texture texture) {
		return new d(texture, 0, 0, texture.width(), texture.height());
	}

	/** The texture cut into columns times rows tiles, row by row. */
	public static f a(org.andengine.opengl.c.Texture texture, int columns, int rows) {
		float width = (float) texture.width() / columns, height = (float) texture.height() / rows;
		b[] tiles = new b[columns * rows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new d(texture, (i % columns) * width, (i / columns) * height, width, height);
		}
		return new f(texture, tiles);
	}
}
