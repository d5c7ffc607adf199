package com.dorronor.fifthtag;

import org.andengine.c.c_2;

/**
 * Listener of the chosen button's bounce: when it finishes, a() closes the chooser; b() does
 * nothing.
 */
class BounceModifierListener implements org.andengine.c.a.f {

	final MainMenuScene2 owner;

	BounceModifierListener(final MainMenuScene2 owner) {
		this.owner = owner;
	}

	@Override
	public void a(final org.andengine.e.g.f pModifier, final c_2 pItem) {
		owner.P();
	}

	@Override
	public void b(final org.andengine.e.g.f pModifier, final c_2 pItem) {
	}
}
