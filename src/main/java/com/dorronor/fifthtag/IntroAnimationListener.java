/*
 * Timer callback that walks activity.tiles in order, using index as its cursor across calls. Once
 * the last tile has been handled, the timer handler is passed to scene.b, and boardSprite gets
 * four frames of 110 each, in the order 3, 2, 1, 0, with an AdShowListener attached.
 */
package com.dorronor.fifthtag;

import javax.microedition.khronos.opengles.GL10;

class IntroAnimationListener implements org.andengine.b.b.b.a
{
	final GameActivity activity;
	private int index;
	
	IntroAnimationListener(GameActivity activity)
	{
		this.activity = activity;
		index = 0;
	}

	// Pulses one tile per tick; after the last tile the board's cover closes
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		final org.andengine.c.a.k introcompleteseq = new org.andengine.c.a.k(
				new EmptySceneListener(this),
				new org.andengine.c.a.a(0.06f, 1.0f, 0.2f),
				new org.andengine.c.a.a(0.06f, 0.2f, 1.0f));
		activity.tiles[index].b(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		activity.tiles[index].a(introcompleteseq);
		// index is advanced before the length check, so with 15 tiles the closing branch runs on
		// the fifteenth call, when index becomes 15.
		index++;
		if (index == activity.tiles.length)
		{
			activity.scene.b(pTimerHandler);
			activity.boardSprite.a(true);
			activity.playSound("close");
			activity.boardSprite.a(new long[]{110, 110, 110, 110},
					new int[]{3, 2, 1, 0}, false, new AdShowListener(this));
		}
	}
}
