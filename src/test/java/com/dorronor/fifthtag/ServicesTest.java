/*
 * Checks what reaches the games client: records submitted on connect and after a finish,
 * achievements unlocked and revealed, leaderboard and achievement views, and interstitial ads
 * shown after finished games. The games client answers a connect on the main looper, so tests run
 * the looper for 0.1 seconds before relying on a connection.
 */
package com.dorronor.fifthtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.android.gms.games.GamesClient;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

public class ServicesTest extends GameTestBase {
	GamesClient service() {
		// The client whose scores, unlocked and revealed collections the tests read back.
		return game.gamesClient.getApiClient();
	}

	/**
	 * Solves the one-move board, waits 3.5 seconds for the end menu, then taps play and waits for
	 * the board to close again.
	 */
	void finishAGame() {
		startOneMoveFromSolved();
		tap(game.tileAt(4, 4));
		run(3.5);
		tap(field(game.pauseScene, "playButton"));
		run(1);
	}

	@Test
	public void aSignedInPlayerIsSignedInAgainAndTheRecordsGoToTheLeaderboards() {
		stored().edit().putBoolean("signed", true).putInt("time", 95).putInt("moves", 42)
				.putInt("time_columns", 10).commit();
		launch();

		assertTrue(game.gamesClient.isConnected());
		Map<String, List<Long>> scores = service().scores;
		// Stored seconds go in as milliseconds, so 95 becomes 95000 and 10 becomes 10000; moves go
		// in as they are, and only stored records are sent.
		assertEquals("{classic_by_time=[95000], classic_by_strokes=[42], columns_by_time=[10000]}", scores.toString());
		assertTrue(stored().getBoolean("signed", false));
		assertFalse(service().unlocked.contains("che"));
		// The listener's disconnect clears signedIn; signing in again answers on the looper, hence
		// the 0.1 seconds before the check.
		game.gamesClient.disconnect();
		assertFalse(game.signedIn);
		game.gamesClient.signIn();
		run(0.1);
		assertTrue(game.signedIn);
		// 10001 equals AchievementsClient's RESULT_RECONNECT_REQUIRED, and the checks expect it to
		// end the session.
		game.onActivityResult(5678, 10001, null);
		assertFalse(game.signedIn);
		assertFalse(game.gamesClient.isConnected());
	}

	@Test
	@Config(qualifiers = "ja")
	public void onAJapaneseLocaleConnectingUnlocksChe() {
		stored().edit().putBoolean("signed", true).commit();
		launch();
		assertEquals(Arrays.asList("che"), service().unlocked);
	}

	@Test
	public void leaderboardsAndAchievementsSignInFirstThenOpenTheirViews() {
		launch();
		tap(onScene(PauseButton.class));
		// Signed out, the leaderboard press only sets the pending flag; the view opens once the
		// connect answers on the looper.
		touch(field(game.pauseScene, "leaderboardButton"), MotionEvent.ACTION_UP);
		assertTrue(game.leaderboardSignInPending);
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		run(0.1);
		ShadowActivity.IntentForResult opened = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(com.google.android.gms.games.c.i.SHOW_LEADERBOARDS, opened.intent.getAction());
		assertEquals(5678, opened.requestCode);

		// Now connected, achievements open at once, and nothing further starts afterwards.
		tap(field(game.pauseScene, "achievementsButton"));
		opened = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(com.google.android.gms.games.c.g.SHOW_ACHIEVEMENTS, opened.intent.getAction());
		run(0.1);
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	public void aNewRecordGoesToItsLeaderboardOnlyWhileConnected() {
		launch();
		startOneMoveFromSolved();
		run(2.1);
		tap(game.tileAt(4, 4));
		assertEquals(2, stored().getInt("time", -1));
		run(3.5);
		game.gamesClient.signIn();
		run(0.1);
		// A finish while disconnected submits nothing; the records of 2000 ms and 1 move are sent
		// when the next connect answers.
		assertEquals("{classic_by_time=[2000], classic_by_strokes=[1]}", service().scores.toString());
		service().scores.clear();

		tap(field(game.pauseScene, "playButton"));
		run(1);
		startOneMoveFromSolved();
		tap(game.tileAt(4, 4));
		// The second game takes 0 seconds, beating 2, while 1 move only ties 1, so only the time
		// is submitted.
		assertEquals("{classic_by_time=[0]}", service().scores.toString());
	}

	@Test
	public void everyThirdFinishedGameShowsTheLoadedInterstitial() {
		stored().edit().putInt("adsshow", 2).commit();
		launch();
		tap(game.boardSprite);
		assertEquals(1, game.adView.requests);
		assertTrue(game.adView.a());
		// Showing the loaded ad by hand makes shows 1 before any finish.
		game.adView.b();
		finishAGame();
		assertEquals(1, game.adView.shows);
		assertEquals(2, stored().getInt("adsshow", -1));

		// The first finish neither shows an ad nor changes the stored count of 2; the second shows
		// one and resets the count to 0.
		finishAGame();
		assertEquals(2, game.adView.shows);
		assertEquals(0, stored().getInt("adsshow", -1));

		stored().edit().putInt("adsshow", 2).putInt("adsvisited", 15).commit();
		GameActivity.playing = false;
		launch();
		// With 15 followed ads stored, no ad view is made and the count climbs to 3 with no reset.
		assertNull(game.adView);
		finishAGame();
		assertEquals(3, stored().getInt("adsshow", -1));
	}

	@Test
	public void followedAdsAreCountedAndUnlockTheirAchievementsWhileConnected() {
		launch();
		// While disconnected a followed ad is only counted, not unlocked.
		game.adView.follow();
		assertEquals(1, stored().getInt("adsvisited", 0));
		assertTrue(service().unlocked.isEmpty());

		game.gamesClient.signIn();
		run(0.1);
		// Resetting the count makes the next follow the first: it unlocks one_of_the_few, reveals
		// the three later achievements and requests a new ad.
		game.adsVisitedCount = 0;
		int requests = game.adView.requests;
		game.adView.follow();
		assertEquals(Arrays.asList("one_of_the_few"), service().unlocked);
		assertEquals(Arrays.asList("sponsor", "maecenas", "our_best_friend"), service().revealed);
		assertEquals(requests + 1, game.adView.requests);
		String[] unlocks = {"sponsor", "maecenas", "our_best_friend"};
		// Each follow raises the count to 5, 10 and 15, unlocking sponsor, maecenas and
		// our_best_friend in turn after one_of_the_few.
		int[] counts = {4, 9, 14};
		for (int i = 0; i < 3; i++) {
			game.adsVisitedCount = counts[i];
			game.adView.follow();
			assertEquals(counts[i] + 1, stored().getInt("adsvisited", 0));
			assertEquals(unlocks[i], service().unlocked.get(i + 1));
		}
	}
}
