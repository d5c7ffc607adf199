package org.andengine.opengl.c.b;

import java.io.IOException;

/** Stand-in for AndEngine's BitmapTexture: a texture the size of the image it opens. */
public class a extends org.andengine.opengl.c.Texture {
	public a(org.andengine.opengl.c.TextureManager manager, org.andengine.e.a.d.a.a opener,
			org.andengine.opengl.c.g options) throws IOException {
		super(manager, 0, 0);
		int[] size = size(opener.a());
		width = size[0];
		height = size[1];
	}
}
