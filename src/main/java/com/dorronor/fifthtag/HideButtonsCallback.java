package com.dorronor.fifthtag;

/**
 * Timer callback of animateOut: each tick takes the next button in the given order, flashing the
 * first four away and bouncing the fifth, the chosen one. After the fifth the timer unregisters
 * itself.
 */
class HideButtonsCallback implements org.andengine.b.b.b.a {

	final MainMenuScene2 owner;

	private final org.andengine.c.e.e[] buttons;

	private int index = 0;

	HideButtonsCallback(final MainMenuScene2 owner, final org.andengine.c.e.e first,
			final org.andengine.c.e.e second, final org.andengine.c.e.e third,
			final org.andengine.c.e.e fourth, final org.andengine.c.e.e chosen) {
		this.owner = owner;
		buttons = new org.andengine.c.e.e[] {first, second, third, fourth, chosen};
	}

	@Override
	public void a(final org.andengine.b.b.b.b pTimerHandler) {
		if (index < buttons.length - 1) {
			owner.flashButton(buttons[index]);
		} else {
			owner.bounceButton(buttons[index]);
		}
		index++;
		if (index == buttons.length) {
			owner.b(pTimerHandler);
		}
	}
}
