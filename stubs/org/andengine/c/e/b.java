package org.andengine.c.e;

/** Stand-in for AndEngine's IAnimationListener. */
public interface b {
	void a(a_2 sprite);

	void a(a_2 sprite, int loops);

	void a(a_2 sprite, int oldFrame, int newFrame);

	void b(a_2 sprite, int remainingLoops, int loops);
}
