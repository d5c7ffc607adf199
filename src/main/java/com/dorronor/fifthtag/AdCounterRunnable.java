package com.dorronor.fifthtag;

class AdCounterRunnable implements Runnable {

	final AdShowListener owner;

	AdCounterRunnable(final AdShowListener adShowListener) {
		owner = adShowListener;
	}

	@Override
	public void run() {
		if (owner.owner.activity.interstitialAd.a()) {
			owner.owner.activity.interstitialAd.b();
			// Reset only after an interstitial was shown, so three more showings are needed.
			owner.owner.activity.adShowCount = 0;
		} else {
			// Not loaded yet: step back so the next showing tries again
			owner.owner.activity.adShowCount -= 1;
		}
		owner.owner.activity.saveCounter("adsshow", owner.owner.activity.adShowCount);
	}
}
