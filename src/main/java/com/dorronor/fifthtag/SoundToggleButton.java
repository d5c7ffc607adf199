package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class SoundToggleButton extends org.andengine.c.e.f
{
	/**
	 * Holds the menu despite its name; activity.activity is the GameActivity.
	 */
	final MainMenuScene activity;

	SoundToggleButton(MainMenuScene activity, float pX, float pY,
			float pWidth, float pHeight, org.andengine.opengl.c.d.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(a_2 event, float sceneX, float sceneY)
	{
		if (event.f())
		{
			// Flips on every f() event. Index 1 follows when sound ends up on, 0 when it ends up
			// off.
			activity.activity.setSoundEnabled(!activity.activity.soundEnabled);
			if (activity.activity.soundEnabled)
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
