/*
 * Shows the achievements screen when the games client is connected. Otherwise it starts sign-in
 * and sets achievementsSignInPending, which GameServicesCallback.onConnected checks so it can show
 * the screen once the connection is made.
 */
package com.dorronor.fifthtag;

import android.content.Intent;

class AchievementsRunnable implements Runnable
{
	final AchievementsButton achievementsButton;
	
	AchievementsRunnable(AchievementsButton button)
	{
		achievementsButton = button;
	}
	
	@Override
	public void run()
	{
		if (!achievementsButton.menu.activity.gamesClient.isConnected())
		{
			// The achievements are opened once sign-in completes
			achievementsButton.menu.activity.gamesClient.signIn();
			achievementsButton.menu.activity.achievementsSignInPending = true;
		}
		else
		{
			// The flag is cleared here so that a later onConnected does not show the screen a
			// second time.
			achievementsButton.menu.activity.achievementsSignInPending = false;
			final Intent intent = com.google.android.gms.games.c.g.a(
					achievementsButton.menu.activity.gamesClient.getApiClient());
			GameActivity.instance.startActivityForResult(intent, 5678);
		}
	}
}
