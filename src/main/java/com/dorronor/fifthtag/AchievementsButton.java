/*
 * Menu button for the achievements screen. On an event passing f() it calls highlight.b(this) and
 * then highlight.a(true) on the menu's shared highlight; on an event passing g() it calls
 * highlight.a(false) and hands an AchievementsRunnable to the UI thread.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class AchievementsButton extends org.andengine.c.e.f
{
	final MainMenuScene menu;
	
	AchievementsButton(MainMenuScene menu, final float pX, final float pY, final float pWidth,
			final float pHeight, final org.andengine.opengl.c.d.c pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight,
				pTextureRegion, pVertexBufferObjectManager);
		this.menu = menu;
	}
	
	@Override
	public boolean a(a_2 event, float sceneX, float sceneY)
	{
		if (event.g())
		{
			menu.highlight.a(false);
			GameActivity.instance.runOnUiThread(new AchievementsRunnable(this));
		}
		else if (event.f())
		{
			menu.highlight.b(this);
			menu.highlight.a(true);
		}
		// True is returned for every event, including those that pass neither test.
		return true;
	}
}
