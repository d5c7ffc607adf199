package org.andengine.a.c;

/** Stand-in for AndEngine's Sound: a sound loaded into the manager's SoundPool. */
public class a_2 {
	private final SoundManager manager;
	private final int id;

	a_2(SoundManager manager, int id) {
		this.manager = manager;
		this.id = id;
	}

	public void d() { manager.pool.play(id, 1, 1, 1, 0, 1); }
}
