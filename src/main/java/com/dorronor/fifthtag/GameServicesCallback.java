/*
 * Handles Play Games connection changes. On connect it passes each locally kept record other than
 * -1, together with its board id, to c.i.a, and makes one extra achievement call under a Japanese
 * locale. It then stores signedIn under "signed" in the activity's private preferences and shows
 * any leaderboard or achievements screen that LeaderboardRunnable or AchievementsRunnable left
 * pending before they started sign-in. On disconnect it only clears signedIn.
 */
package com.dorronor.fifthtag;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorronor.services.games.GameServicesListener;

class GameServicesCallback implements GameServicesListener
{
	final GameActivity activity;
	
	GameServicesCallback(GameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onConnected()
	{
		// Submit the locally stored records; times are sent in milliseconds
		if (activity.classicTimeRecord != -1)
		{
			// A value of -1 means no record for that mode and is skipped. For example, a stored
			// time of 42 is sent as 42000, while move records are sent unchanged.
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.classicTimeBoard, activity.classicTimeRecord * 1000);
		}
		if (activity.classicMovesRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.classicMovesBoard, activity.classicMovesRecord);
		}
		if (activity.revertTimeRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.revertTimeBoard, activity.revertTimeRecord * 1000);
		}
		if (activity.revertMovesRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.revertMovesBoard, activity.revertMovesRecord);
		}
		if (activity.columnsTimeRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.columnsTimeBoard, activity.columnsTimeRecord * 1000);
		}
		if (activity.columnsMovesRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.columnsMovesBoard, activity.columnsMovesRecord);
		}
		// The spiral-in records are paired with the archimedes boards and the spiral-out records
		// with the tornado boards.
		if (activity.spiralInTimeRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.archimedesTimeBoard, activity.spiralInTimeRecord * 1000);
		}
		if (activity.spiralInMovesRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.archimedesMovesBoard, activity.spiralInMovesRecord);
		}
		if (activity.spiralOutTimeRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.tornadoTimeBoard, activity.spiralOutTimeRecord * 1000);
		}
		if (activity.spiralOutMovesRecord != -1)
		{
			com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient(),
					activity.tornadoMovesBoard, activity.spiralOutMovesRecord);
		}
		// The achievement_che id is passed to c.g.b only when the language is "ja", and this
		// happens again on every connect.
		if (GameActivity.instance.getResources().getConfiguration().locale.getLanguage().equals("ja"))
		{
			com.google.android.gms.games.c.g.b(
					activity.gamesClient.getApiClient(),
					activity.getResources().getString(
							R.string.achievement_che));
		}
		// signedIn is set before any pending screen is opened; ShareButton reads it to decide on
		// its own achievement call.
		activity.signedIn = true;
		SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
		editor.putBoolean("signed", activity.signedIn);
		// commit() writes synchronously, so the preference is saved before the pending screens are
		// started.
		editor.commit();
		// Each pending flag is cleared after its screen starts, so a later reconnect does not open
		// that screen again.
		if (activity.leaderboardSignInPending)
		{
			final Intent intent = com.google.android.gms.games.c.i.a(activity.gamesClient.getApiClient());
			GameActivity.instance.startActivityForResult(intent, 5678);
			activity.leaderboardSignInPending = false;
		}
		if (activity.achievementsSignInPending)
		{
			final Intent intent = com.google.android.gms.games.c.g.a(activity.gamesClient.getApiClient());
			GameActivity.instance.startActivityForResult(intent, 5678);
			activity.achievementsSignInPending = false;
		}
	}

	@Override
	public void onDisconnected()
	{
		activity.signedIn = false;
	}
}
