/*
 * Play button that starts disabled with a(false) and receives a(true) only in the END state of
 * MainMenuScene.setState. Its f() and g() handling matches RestartButton's, apart from the test on
 * GameActivity.playing.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class PlayButton extends org.andengine.c.e.e
{
	final MainMenuScene menu;
	
	PlayButton(MainMenuScene menu, final float pX, final float pY, final float pWidth,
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
			// hide() runs before finishGame, so the closing modifier has already started when the
			// game is set up.
			menu.hide();
			// A new game is set up only while GameActivity.playing is false. RestartButton uses the
			// opposite test.
			if (!GameActivity.playing)
			{
				menu.activity.finishGame(true);
			}
		}
		return true;
	}
}
