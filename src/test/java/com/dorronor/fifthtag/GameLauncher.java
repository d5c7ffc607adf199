package com.dorronor.fifthtag;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game under Robolectric, its host here, and prints a line read from the running game. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void start() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("Fifteen is running: layout " + game.layout + ", board shuffled with "
				+ game.shuffleCount + " moves, cover " + (game.boardSprite.visible ? "closed" : "open"));
	}
}
