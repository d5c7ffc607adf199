package org.andengine.b.b.b;

/** Stand-in for AndEngine's ITimerCallback: called each time its timer's seconds pass. */
public interface a {
	void a(b timer);
}
