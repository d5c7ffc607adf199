package org.andengine.e.i;

/** Stand-in for AndEngine's TexturePack: one texture and the library of its regions. */
public class a_2 {
	private final org.andengine.opengl.c.Texture texture;
	private final j library;

	a_2(org.andengine.opengl.c.Texture texture, j library) {
		this.texture = texture;
		this.library = library;
	}

	public org.andengine.opengl.c.Texture a() { return texture; }
	public j b() { return library; }
	public void c() { texture.f(); }
	public void d() { texture.g(); }
}
