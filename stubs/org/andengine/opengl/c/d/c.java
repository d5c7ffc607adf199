package org.andengine.opengl.c.d;

/** Stand-in for AndEngine's ITiledTextureRegion: a region of several tiles. */
public interface c extends b {
	int tileCount();
}
