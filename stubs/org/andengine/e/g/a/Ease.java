package org.andengine.e.g.a;

/** Stand-in for AndEngine's IEaseFunction: maps the part of the duration that has passed to the part of the change. */
public interface Ease {
	float apply(float part);
}
