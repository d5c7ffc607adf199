package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads service's InterstitialAd, an ad service that is not rebuilt here: a
 * request loads an ad at once and showing uses it up. No ad server is reached, and no one follows
 * an ad by itself: only a test's own call to follow() plays the player there.
 */
public class g {
	private a_2 listener;
	public String unitId;
	private boolean loaded;
	public int requests, shows;

	public g(Context context) {
	}

	public void a(String unitId) { this.unitId = unitId; }
	public void a(a_2 listener) { this.listener = listener; }

	public void a(b_2 request) {
		requests++;
		loaded = true;
		if (listener != null) {
			listener.d();
		}
	}

	public boolean a() { return loaded; }

	public void b() {
		if (loaded) {
			loaded = false;
			shows++;
			if (listener != null) {
				listener.c();
			}
		}
	}

	/** The player follows the ad that is showing, and leaves the game for it. */
	public void follow() {
		if (listener != null) {
			listener.b();
		}
	}
}
