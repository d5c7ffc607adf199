package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

/**
 * Mode button. f() sets b(1.1f) and arms it. g() while armed picks COLUMN and runs animateOut,
 * otherwise it sets b(1.0f). i() sets b(1.0f) and disarms.
 */
class RightModeButton extends org.andengine.c.e.e {

	final MainMenuScene2 owner;

	private boolean pressed = false;

	RightModeButton(final MainMenuScene2 mainMenuScene2,
			final float pX, final float pY, final float pWidth, final float pHeight,
			final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		owner = mainMenuScene2;
	}

	@Override
	public boolean a(final a_2 touchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (touchEvent.f()) {
			b(1.1f);
			pressed = true;

			owner.owner.playSound("columns_button");
		}
		if (touchEvent.g()) {
			if (pressed) {
				pressed = false;

				owner.owner.layout = LayoutMode.COLUMN;

				owner.selectedButton = this;

				owner.animateOut();

				// Returning here skips the i() check, so the 1.1 size stays in place for the exit
				// animation.
				return true;
			} else {
				b(1.0f);
			}
		}

		if (touchEvent.i()) {
			b(1.0f);
			pressed = false;
		}

		return true;
	}
}
