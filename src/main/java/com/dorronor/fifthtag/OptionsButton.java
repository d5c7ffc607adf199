/*
 * Options button: f() calls highlight.a(true) and then highlight.b(this), and g() calls
 * highlight.a(false) and menu.hide(), which plays the menu sound and starts the closing modifier.
 */
package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

class OptionsButton  extends org.andengine.c.e.e
{
	final MainMenuScene menu;
	
	OptionsButton(MainMenuScene menu, final float pX, final float pY, final float pWidth,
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
			menu.hide();
		}
		return true;
	}
}
