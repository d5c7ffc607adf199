package com.dorronor.fifthtag;

import org.andengine.c.c_2;

/**
 * Modifier listener: the first callback resets timeRecordSprite with a() then b(0); the second
 * is empty.
 */
class ButtonResetListener implements org.andengine.c.a.f {

	final GameActivity owner;

	ButtonResetListener(final GameActivity owner) {
		this.owner = owner;
	}

	@Override
	public void a(final org.andengine.e.g.f pModifier, final c_2 pItem) {
		owner.timeRecordSprite.a();
		owner.timeRecordSprite.b(0);
	}

	@Override
	public void b(final org.andengine.e.g.f pModifier, final c_2 pItem) {
	}
}
