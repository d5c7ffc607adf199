package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndEngine's BitmapTextureAtlas: a texture that images are placed into by asset path. */
public class a_2 extends org.andengine.opengl.c.Texture {
	public final List<String> sources = new ArrayList<>();

	public a_2(org.andengine.opengl.c.TextureManager manager, int width, int height, org.andengine.opengl.c.g options) {
		super(manager, width, height);
	}

	public void m() { sources.clear(); }
}
