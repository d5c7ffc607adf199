package com.dorronor.fifthtag;

/**
 * PauseButton picks PAUSE when GameActivity.unlocked is set and NONE otherwise.
 */
public enum MenuState
{
	END, PAUSE, NONE;
}
