package org.andengine.opengl.c.d;

/** Stand-in for AndEngine's ITextureRegion: a texture and a width and height. */
public interface b {
	org.andengine.opengl.c.Texture a();

	float i();

	float j();
}
