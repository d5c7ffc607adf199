/*
 * Animation listener created by OpenMenuButton. Its first callback calls a(false) on the animated
 * sprite it receives. The other three callbacks do nothing, so only that one point of the
 * animation has an effect.
 */
package com.dorronor.fifthtag;

import org.andengine.c.e.a_2;

class HideOnFinishListener implements org.andengine.c.e.b {

	final OpenMenuButton owner;

	HideOnFinishListener(final OpenMenuButton owner) {
		this.owner = owner;
	}

	@Override
	public void a(final a_2 pAnimatedSprite) {
		pAnimatedSprite.a(false);
	}

	@Override
	public void a(final a_2 pAnimatedSprite, final int pIndex) {

	}

	@Override
	public void a(final a_2 pAnimatedSprite, final int pX, final int pY) {
	}

	@Override
	public void b(final a_2 pAnimatedSprite, final int pX, final int pY) {
	}
}
