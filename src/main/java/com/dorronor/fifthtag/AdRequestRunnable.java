package com.dorronor.fifthtag;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

/**
 * Runnable that passes a newly built ad request to adView.
 */
class AdRequestRunnable implements Runnable {

	final GameActivity owner;

	AdRequestRunnable(final GameActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		final b_2 pAdRequest = new d_2().a();
		owner.adView.a(pAdRequest);
	}
}
