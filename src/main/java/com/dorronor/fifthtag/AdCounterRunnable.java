package com.dorronor.fifthtag;

class AdCounterRunnable implements Runnable {

	final AdShowListener owner;

	AdCounterRunnable(final AdShowListener adShowListener) {
		owner = adShowListener;
	}

	@Override
	public void run() {
		if (owner.owner.activity.adView.a()) {
			owner.owner.activity.adView.b();
			// Reset only after an interstitial was shown, so three more showings are needed.
			owner.owner.activity.adsShownCount = 0;
		} else {
			// Not loaded yet: step back so the next showing tries again
			owner.owner.activity.adsShownCount -= 1;
		}
		owner.owner.activity.saveInt("adsshow", owner.owner.activity.adsShownCount);
	}
}
