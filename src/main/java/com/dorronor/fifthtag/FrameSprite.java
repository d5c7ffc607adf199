/*
 * Sprite that MainMenuScene creates as its panel and uses as the base for laying out the buttons;
 * its touch handler returns true for every event.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class FrameSprite extends org.andengine.c.e.e
{
	final MainMenuScene menu;
	
	FrameSprite(MainMenuScene menu, final float pX, final float pY, final float pWidth,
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
		event.f();
		return true;
	}
}
