/*
 * Listener that MainMenuScene.hide passes to its 0.25f modifier: its a() callback calls menu.P(),
 * and its b() callback is left empty.
 */
package com.dorronor.fifthtag;

import org.andengine.c.c_2;

class MenuCallback implements org.andengine.c.a.f
{
	final MainMenuScene menu;

	MenuCallback(MainMenuScene menu)
	{
		this.menu = menu;
	}

	@Override
	public void a(org.andengine.e.g.f modifier, c_2 item)
	{
		menu.P();
	}

	@Override
	public void b(org.andengine.e.g.f modifier, c_2 item)
	{
		
	}
	
}
