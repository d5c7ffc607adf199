package org.andengine.opengl.c;

/** Stand-in for AndEngine's TextureOptions. */
public class g {
	public static final g f = new g();
}
