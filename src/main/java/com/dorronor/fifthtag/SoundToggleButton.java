/*
 * Sound switch on the main menu. On each f() event it calls setSoundEnabled with the opposite of
 * soundEnabled, then calls b(1) when sound is on and b(0) when it is off; it never uses the
 * highlight.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class SoundToggleButton extends org.andengine.c.e.f
{
	final MainMenuScene menu;

	SoundToggleButton(MainMenuScene menu, float pX, float pY,
			float pWidth, float pHeight, org.andengine.opengl.c.d.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.menu = menu;
	}

	@Override
	public boolean a(a_2 event, float sceneX, float sceneY)
	{
		if (event.f())
		{
			menu.activity.setSoundEnabled(!menu.activity.soundEnabled);
			// soundEnabled is read again after the setter call rather than reusing the value that
			// was passed in.
			if (menu.activity.soundEnabled)
			{
				b(1);
			}
			else
			{
				b(0);
			}
		}
		return true;
	}
	
}
