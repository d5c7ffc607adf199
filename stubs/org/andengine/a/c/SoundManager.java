package org.andengine.a.c;

import android.media.AudioManager;
import android.media.SoundPool;

/** Stand-in for AndEngine's SoundManager: one SoundPool for all the sounds. */
public class SoundManager {
	public final SoundPool pool;

	@SuppressWarnings("deprecation")
	public SoundManager(int maxStreams) {
		pool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
	}
}
