/*
 * Share button. On g() it adds one to shareTimes and saves it as "share_times", makes an
 * achievement call once signed in with at least three shares, and opens the system chooser for a
 * plain-text ACTION_SEND of the share_text string.
 */
package com.dorronor.fifthtag;

import android.content.Intent;

import org.andengine.input.a.a_2;

class ShareButton extends org.andengine.c.e.e
{
	final MainMenuScene menu;
	
	ShareButton(MainMenuScene menu, final float pX, final float pY, final float pWidth,
			final float pHeight, final org.andengine.opengl.c.d.b pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight,
				pTextureRegion, pVertexBufferObjectManager);
		this.menu = menu;
	}
	
	@Override
	public boolean a(a_2 event, float sceneX, float sceneY)
	{
		if (event.f())
		{
			menu.highlight.a(true);
			menu.highlight.b(this);
		}
		else if (event.g())
		{
			menu.highlight.a(false);
			// The count rises before the check, so the third tap already meets shareTimes >= 3,
			// and each signed-in tap after that repeats the call.
			++menu.activity.shareTimes;
			menu.activity.saveInt("share_times", menu.activity.shareTimes);
			// Taps made while signed out still count, so the first signed-in tap after three
			// shares makes the call.
			if (menu.activity.signedIn && menu.activity.shareTimes >= 3)
			{
				com.google.android.gms.games.c.g.b(
						menu.activity.gamesClient.getApiClient(),
						menu.activity.getResources().getString(
								R.string.achievement_master_herald));
			}
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET drops the chosen activity from the task when the
			// task is reset, for example when the app is relaunched from the home screen.
			sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			sendIntent.putExtra(Intent.EXTRA_TEXT, menu.activity.getResources().getString(R.string.share_text));
			menu.activity.startActivityForResult(Intent.createChooser(sendIntent,
					"Share using"), GameActivity.signInRequestCode);
		}
		return true;
	}
}
