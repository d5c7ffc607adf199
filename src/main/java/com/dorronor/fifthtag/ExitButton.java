/*
 * Exit button on the main menu. An event passing f() arms it and calls highlight.a(true) and
 * highlight.b(this). A later g() event finishes GameActivity, but only while the button is armed.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class ExitButton extends org.andengine.c.e.e
{
	final MainMenuScene menu;
	// Set on touch down so that only a full tap on the button exits
	private boolean exitArmed = false;
	
	ExitButton(MainMenuScene menu, final float pX, final float pY, final float pWidth,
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
		if (event.g())
		{
			if (exitArmed)
			{
				menu.highlight.a(false);
				GameActivity.instance.finish();
				// The button is disarmed after finishing, so any further g() event does nothing
				// until a new f() arms it again.
				exitArmed = false;
			}
		}
		else if (event.f())
		{
			exitArmed = true;
			menu.highlight.a(true);
			menu.highlight.b(this);
		}
		return true;
	}
}
