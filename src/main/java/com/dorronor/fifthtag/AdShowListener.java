package com.dorronor.fifthtag;

import org.andengine.c.e.a_2;

class AdShowListener implements org.andengine.c.e.b {

	final IntroAnimationListener owner;

	AdShowListener(final IntroAnimationListener introAnimationListener) {
		owner = introAnimationListener;
	}

	@Override
	public void a(a_2 pAnimatedSprite) {
		// The board is reshuffled before the timer for the END state is set up.
		owner.activity.shuffle();

		final org.andengine.b.b.b.a pTimerCallback = new EndTransitionCallback(this);
		// EndTransitionCallback switches the menu to END when this timer fires.
		final org.andengine.b.b.b.b effect = new org.andengine.b.b.b.b(0.8f, false, pTimerCallback);
		owner.activity.scene.a(effect);

		// Saved at once, so the count survives a restart before the next showing.
		owner.activity.adsShownCount += 1;
		owner.activity.saveInt("adsshow", owner.activity.adsShownCount);

		// Try an interstitial once three showings have piled up, unless the player already visited 15 ads
		if ((owner.activity.adsShownCount >= 3) && (owner.activity.adsVisitedCount < 15)) {
			// AdCounterRunnable then shows the interstitial or steps the count back.
			GameActivity.instance.runOnUiThread(new AdCounterRunnable(this));
		}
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
