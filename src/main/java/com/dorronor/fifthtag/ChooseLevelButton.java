/*
 * Button held by GameActivity itself rather than by the menu, so it never uses the menu's
 * highlight; its only action is to open activity.chooserScene.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class ChooseLevelButton extends org.andengine.c.e.f
{
	final GameActivity activity;
	
	ChooseLevelButton(GameActivity activity, final float pX, final float pY, final float pWidth,
			final float pHeight, final org.andengine.opengl.c.d.c pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight,
				pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}
	
	@Override
	public boolean a(a_2 event, float sceneX, float sceneY)
	{
		if (event.f())
		{
			// Ignored while GameActivity.playing is set. Otherwise it plays choose_level
			// and the layout chooser is shown.
			if (!GameActivity.playing)
			{
				activity.playSound("choose_level");
				activity.chooserScene.animateIn();
			}
		}
		// True is returned even when the chooser was not opened, so the event counts as consumed
		// during play as well.
		return true;
	}
}
