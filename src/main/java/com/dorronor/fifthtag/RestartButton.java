/*
 * Restart button that gets a(true) in the END and PAUSE states and a(false) in NONE. It calls
 * highlight.a(true) and b(this) on f(), and on g() it calls highlight.a(false) and then hides the
 * menu.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class RestartButton extends org.andengine.c.e.e
{
	final MainMenuScene menu;
	
	RestartButton(MainMenuScene menu, final float pX, final float pY, final float pWidth,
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
			// The menu is hidden whether or not a game is ended.
			menu.hide();
			// Opposite of PlayButton: the running game is ended here only when GameActivity.playing is
			// true.
			if (GameActivity.playing)
			{
				menu.activity.finishGame(true);
			}
		}
		return true;
	}
}
