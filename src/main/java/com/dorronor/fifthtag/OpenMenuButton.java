/*
 * Touch handler for the button that starts play. When f() holds, it requests an ad, plays "open",
 * calls a(100L, false, ...) with a HideOnFinishListener, sets time and strokes to -1, calls
 * owner.scene.b on itself and finally startGame(). It returns true for every event.
 */
package com.dorronor.fifthtag;

import org.andengine.c.e.a_2;

class OpenMenuButton extends a_2 {

	final GameActivity owner;

	OpenMenuButton(final GameActivity owner, final float X, final float Y, final float pWidth,
			final float pHeight, final org.andengine.opengl.c.d.c pTextureRegion,
			final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(X, Y, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = owner;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			owner.requestAd();

			owner.playSound("open");

			a(100L, false, new HideOnFinishListener(this));

			// The in-game labels show dashes until the game starts.
			owner.setTimeLabel(-1);
			owner.setStrokes(-1);

			owner.scene.b((org.andengine.c.c.d) this);

			owner.startGame();
		}

		return true;
	}
}
