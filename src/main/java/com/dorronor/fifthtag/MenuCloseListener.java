package com.dorronor.fifthtag;

import org.andengine.c.e.a_2;

/**
 * Animation listener that reshuffles the board in its first callback; the other three are empty.
 */
class MenuCloseListener implements org.andengine.c.e.b {

	final GameActivity owner;

	MenuCloseListener(final GameActivity owner) {
		this.owner = owner;
	}

	@Override
	public void a(a_2 pAnimatedSprite) {
		owner.shuffle();
	}

	@Override
	public void a(a_2 pAnimatedSprite, int pIndex) {

	}

	@Override
	public void a(a_2 pAnimatedSprite, int pX, int pY) {
	}

	@Override
	public void b(a_2 pAnimatedSprite, int pX, int pY) {
	}
}
