/*
 * Ad listener whose b() callback counts one ad visit, saves the total under "adsvisited" and, only
 * while the games client is connected, passes achievement ids to the games API at visit counts 1,
 * 5, 10 and 15 and then calls requestAd(). The other four callbacks do nothing. The same counter
 * also limits AdShowListener, which stops posting interstitial attempts once it reaches 15.
 */
package com.dorronor.fifthtag;

import com.google.android.gms.ads.a_2;

class AdWatchListener extends a_2 {

	final GameActivity owner;

	AdWatchListener(final GameActivity owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(final int errorCode) {
	}

	@Override
	public void b() {
		// Counted and saved even when gamesClient.isConnected() fails, so no visit is lost.
		owner.adsVisitedCount += 1;

		owner.saveInt("adsvisited", owner.adsVisitedCount);

		// Achievements are only touched while gamesClient.isConnected() holds.
		if (owner.gamesClient.isConnected()) {
			// Only the exact counts 15, 10, 5 and 1 pick a branch; a count of 7, for example,
			// sends no achievement id but still reaches requestAd() below.
			if (owner.adsVisitedCount == 15) {
				com.google.android.gms.games.c.g.b(owner.gamesClient.getApiClient(),
						GameActivity.instance.getResources().getString(R.string.achievement_our_best_friend));
			} else if (owner.adsVisitedCount == 10) {
				com.google.android.gms.games.c.g.b(owner.gamesClient.getApiClient(),
						GameActivity.instance.getResources().getString(R.string.achievement_maecenas));
			} else if (owner.adsVisitedCount == 5) {
				com.google.android.gms.games.c.g.b(owner.gamesClient.getApiClient(),
						GameActivity.instance.getResources().getString(R.string.achievement_sponsor));
			} else if (owner.adsVisitedCount == 1) {
				com.google.android.gms.games.c.g.b(owner.gamesClient.getApiClient(),
						GameActivity.instance.getResources().getString(R.string.achievement_one_of_the_few));

				// On the first visit the ids for the sponsor, maecenas and best-friend
				// achievements also go to g.a, each in its own call.
				com.google.android.gms.games.c.g.a(owner.gamesClient.getApiClient(),
						GameActivity.instance.getResources().getString(R.string.achievement_sponsor));
				com.google.android.gms.games.c.g.a(owner.gamesClient.getApiClient(),
						GameActivity.instance.getResources().getString(R.string.achievement_maecenas));
				com.google.android.gms.games.c.g.a(owner.gamesClient.getApiClient(),
						GameActivity.instance.getResources().getString(R.string.achievement_our_best_friend));
			}

			// Runs for every visit while connected, so each visit is followed by a new ad request;
			// while disconnected, no request is made here.
			owner.requestAd();
		}
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
	}
}
