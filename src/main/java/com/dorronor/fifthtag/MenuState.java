package com.dorronor.fifthtag;

/**
 * PauseButton picks PAUSE when GameActivity.playing is set and NONE otherwise.
 */
public enum MenuState
{
	END, PAUSE, NONE;
}
