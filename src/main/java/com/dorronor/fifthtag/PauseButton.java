/*
 * In-game button held by GameActivity rather than by the menu, so it never uses the highlight; it
 * opens activity.pauseScene through MainMenuScene.setState, which positions the buttons and
 * animates the menu in.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class PauseButton extends org.andengine.c.e.e
{
	final GameActivity activity;
	
	PauseButton(GameActivity activity, final float pX, final float pY, final float pWidth,
			final float pHeight, final org.andengine.opengl.c.d.b pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight,
				pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}
	
	@Override
	public boolean a(a_2 event, float sceneX, float sceneY)
	{
		// Acts on f() alone. PAUSE is used when GameActivity.playing is set, NONE otherwise.
		if (event.f())
		{
			if (GameActivity.playing)
			{
				activity.pauseScene.setState(MenuState.PAUSE);
			}
			else
			{
				activity.pauseScene.setState(MenuState.NONE);
			}
		}
		// True is returned for every event, including those that do not pass f().
		return true;
	}
}
