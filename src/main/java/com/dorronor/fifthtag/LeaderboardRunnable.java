/*
 * Shows the leaderboards screen when the games client is connected. Otherwise it starts sign-in
 * and sets leaderboardSignInPending, which GameServicesCallback.onConnected reads so it can show
 * the screen after connecting.
 */
package com.dorronor.fifthtag;

import android.content.Intent;

class LeaderboardRunnable implements Runnable
{
	final LeaderboardButton leaderboardButton;
	
	LeaderboardRunnable(LeaderboardButton button)
	{
		leaderboardButton = button;
	}
	
	@Override
	public void run()
	{
		if (!leaderboardButton.menu.activity.gamesClient.isConnected())
		{
			// The leaderboards are opened once sign-in completes
			leaderboardButton.menu.activity.gamesClient.signIn();
			leaderboardButton.menu.activity.leaderboardSignInPending = true;
		}
		else
		{
			// The flag is cleared so that a later onConnected does not show the screen again.
			leaderboardButton.menu.activity.leaderboardSignInPending = false;
			final Intent intent = com.google.android.gms.games.c.i.a(
					leaderboardButton.menu.activity.gamesClient.getApiClient());
			GameActivity.instance.startActivityForResult(intent, 5678);
		}
	}
}
