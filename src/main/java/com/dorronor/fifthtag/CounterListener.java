/*
 * Timer callback that adds one to activity.elapsedSeconds on each call and passes the new count to
 * setTimeLabel.
 */
package com.dorronor.fifthtag;

class CounterListener implements org.andengine.b.b.b.a
{
	final GameActivity activity;
	
	CounterListener(GameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		++activity.elapsedSeconds;
		activity.setTimeLabel(activity.elapsedSeconds);
	}
}
