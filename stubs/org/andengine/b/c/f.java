package org.andengine.b.c;

/** Stand-in for AndEngine's ScreenOrientation. */
public enum f {
	PORTRAIT_SENSOR
}
