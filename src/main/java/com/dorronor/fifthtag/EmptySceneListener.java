/*
 * Modifier listener tied to an IntroAnimationListener; both of its callbacks are empty, so neither
 * point of the modifier triggers any action.
 */
package com.dorronor.fifthtag;

import org.andengine.c.c_2;

class EmptySceneListener implements org.andengine.c.a.f {

	final IntroAnimationListener owner;

	EmptySceneListener(final IntroAnimationListener owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.e.g.f pModifier, c_2 pItem) {
	}

	@Override
	public void b(org.andengine.e.g.f pModifier, c_2 pItem) {
	}
}
