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
		// Counted and saved even when gamesHelper.c() fails, so no visit is lost.
		owner.adVisitCount += 1;

		owner.saveCounter("adsvisited", owner.adVisitCount);

		// Achievements are only touched while gamesHelper.c() holds.
		if (owner.gamesHelper.c()) {
			// Each branch needs the exact count. A count passed while c() failed gets no call
			// here.
			if (owner.adVisitCount == 15) {
				com.google.android.gms.games.c.g.b(owner.gamesHelper.b(),
						GameActivity.instance.getResources().getString(R.string.achievement_our_best_friend));
			} else if (owner.adVisitCount == 10) {
				com.google.android.gms.games.c.g.b(owner.gamesHelper.b(),
						GameActivity.instance.getResources().getString(R.string.achievement_maecenas));
			} else if (owner.adVisitCount == 5) {
				com.google.android.gms.games.c.g.b(owner.gamesHelper.b(),
						GameActivity.instance.getResources().getString(R.string.achievement_sponsor));
			} else if (owner.adVisitCount == 1) {
				com.google.android.gms.games.c.g.b(owner.gamesHelper.b(),
						GameActivity.instance.getResources().getString(R.string.achievement_one_of_the_few));

				// On the first visit the three higher achievements also get a g.a() call, unlike
				// the g.b() calls above.
				com.google.android.gms.games.c.g.a(owner.gamesHelper.b(),
						GameActivity.instance.getResources().getString(R.string.achievement_sponsor));
				com.google.android.gms.games.c.g.a(owner.gamesHelper.b(),
						GameActivity.instance.getResources().getString(R.string.achievement_maecenas));
				com.google.android.gms.games.c.g.a(owner.gamesHelper.b(),
						GameActivity.instance.getResources().getString(R.string.achievement_our_best_friend));
			}

			owner.checkAchievements();
		}
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
	}
}
