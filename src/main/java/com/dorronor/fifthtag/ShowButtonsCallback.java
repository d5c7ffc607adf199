package com.dorronor.fifthtag;

/**
 * Timer callback of animateIn: each tick slides in the next mode button, and after the fifth the
 * timer unregisters itself.
 */
class ShowButtonsCallback implements org.andengine.b.b.b.a {

	final MainMenuScene2 owner;

	private int index = 0;

	ShowButtonsCallback(final MainMenuScene2 owner) {
		this.owner = owner;
	}

	@Override
	public void a(final org.andengine.b.b.b.b pTimerHandler) {
		final org.andengine.c.e.e[] buttons = {owner.classicButton, owner.upsideDownButton, owner.rightButton,
				owner.bottomLeftButton, owner.bottomRightButton};
		owner.slideInButton(buttons[index]);
		index++;
		if (index == buttons.length) {
			owner.b(pTimerHandler);
		}
	}
}
