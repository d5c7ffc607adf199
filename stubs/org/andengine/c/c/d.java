package org.andengine.c.c;

/** Stand-in for AndEngine's ITouchArea: takes a touch at a point of its own space. */
public interface d {
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
