/*
 * Drives the pause menu and the layout chooser through taps on the game's view, then reads the
 * result from scene state, stored preferences, recorded sounds and started intents. Each test
 * launches first, since the buttons exist only on a running game's scenes.
 */
package com.dorronor.fifthtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class MenuTest extends GameTestBase {
	<T> T menu(String button) {
		return field(game.pauseScene, button);
	}

	@Test
	public void optionsClosesTheMenu() {
		launch();
		tap(onScene(PauseButton.class));
		assertSame(game.pauseScene, game.scene.d());
		tap(menu("optionsButton"));
		// Half a second of looper time passes before the check, so whatever the tap scheduled has
		// run.
		run(0.5);
		assertFalse(game.scene.c());
	}

	@Test
	public void soundButtonTurnsSoundOffAndOnAndTheChoiceHolds() {
		launch();
		tap(onScene(PauseButton.class));
		tap(menu("soundButton"));
		// With sound off the button shows frame 0, and the choice is stored under "sound".
		assertEquals(0, this.<org.andengine.c.e.f>menu("soundButton").currentTile());
		assertFalse(stored().getBoolean("sound", true));
		back();
		run(0.5);
		// Clearing the played list means the "open" check below sees only sounds from this tap on.
		shadowOf(game.r().pool).clearPlayed();
		tap(game.boardSprite);
		assertTrue(GameActivity.playing);
		assertFalse(played("open"));

		// The flag is reset as freshProcess does, so the second launch starts like a new process
		// and reads the stored sound choice.
		GameActivity.playing = false;
		launch();
		assertFalse(game.soundEnabled);
		assertEquals(0, this.<org.andengine.c.e.f>menu("soundButton").currentTile());
		tap(onScene(PauseButton.class));
		tap(menu("soundButton"));
		assertEquals(1, this.<org.andengine.c.e.f>menu("soundButton").currentTile());
		assertTrue(stored().getBoolean("sound", false));
	}

	@Test
	public void shareSendsTheTextCountsItAndUnlocksTheHeraldFromTheThirdShare() {
		// With the signed flag stored, the launch connects the games client, so it is connected
		// during the shares.
		stored().edit().putBoolean("signed", true).commit();
		launch();
		tap(onScene(PauseButton.class));
		for (int share = 1; share <= 3; share++) {
			assertFalse(game.gamesClient.getApiClient().unlocked.contains("master_herald"));
			tap(menu("shareButton"));
			// Each call takes the next recorded start, so every pass reads the chooser of its own
			// share.
			ShadowActivity.IntentForResult sent = shadowOf(game).getNextStartedActivityForResult();
			assertEquals(Intent.ACTION_CHOOSER, sent.intent.getAction());
			// The chooser carries the share intent as its EXTRA_INTENT; that intent's text must be
			// the share_text resource.
			Intent text = sent.intent.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(game.getString(R.string.share_text), text.getStringExtra(Intent.EXTRA_TEXT));
			assertEquals(share, stored().getInt("share_times", 0));
		}
		assertTrue(game.gamesClient.getApiClient().unlocked.contains("master_herald"));
	}

	@Test
	public void exitFinishesTheActivity() {
		launch();
		tap(onScene(PauseButton.class));
		tap(menu("exitButton"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void theChooserPicksEachLayoutWithItsRecordsAndBackground() {
		// Only the COLUMN records are stored, so mode 2 alone shows values: 61 seconds reads "
		// 01:01" and 30 moves " 30", while other modes show dashes.
		stored().edit().putInt("time_columns", 61).putInt("moves_columns", 30).commit();
		launch();
		org.andengine.c.e.e[] buttons = null;
		String[] backgrounds = {"bgr15", "bgr15upsidedown", "bgr15columns", "bgr15archimed", "bgr15tornado"};
		// The mode index runs over LayoutMode.values() and over the buttons in the order
		// ShowButtonsCallback slides them in.
		for (int mode = 0; mode < 5; mode++) {
			tap(game.menuSprite);
			MainMenuScene2 chooser = game.chooserScene;
			assertSame(chooser, game.scene.d());
			// At 0.2 seconds the last button is still hidden, since buttons slide in one per timer
			// tick; by 0.8 seconds all five are visible, opaque and away from the menu sprite.
			run(0.2);
			assertFalse(chooser.bottomRightButton.visible);
			run(0.6);
			buttons = new org.andengine.c.e.e[] {chooser.classicButton, chooser.upsideDownButton,
					chooser.rightButton, chooser.bottomLeftButton, chooser.bottomRightButton};
			for (org.andengine.c.e.e button : buttons) {
				assertTrue(button.visible);
				assertEquals(1f, button.alpha, 0.001f);
				assertNotEquals(game.menuSprite.k(), button.k(), 1f);
			}
			LayoutMode before = game.layout;
			// The cancel must disarm the button, so the release that follows changes no layout.
			touch(buttons[mode], MotionEvent.ACTION_DOWN);
			touch(buttons[mode], MotionEvent.ACTION_CANCEL);
			touch(buttons[mode], MotionEvent.ACTION_UP);
			assertSame(before, game.layout);
			// The board is read before the real tap, because choosing a layout must reshuffle it.
			String board = board();
			tap(buttons[mode]);

			assertSame(LayoutMode.values()[mode], game.layout);
			assertEquals(mode, game.menuSprite.currentTile());
			assertEquals(mode == 2 ? " 01:01" : " --:--", label("timeCounterLabel"));
			assertEquals(mode == 2 ? " 30" : " --", label("moveLabel"));
			assertEquals("[gfx/" + backgrounds[mode] + ".jpg]",
					this.<org.andengine.opengl.c.a.a.a_2>field(game, "backgroundBitmap").sources.toString());
			assertNotEquals(board, board());
			// After one more second the chooser is gone, every button's alpha reads 0 and the
			// chosen button's k() matches the menu sprite's.
			run(1);
			assertFalse(game.scene.c());
			for (org.andengine.c.e.e button : buttons) {
				assertEquals(0f, button.alpha, 0.001f);
			}
			assertEquals(game.menuSprite.k(), buttons[mode].k(), 0.001f);
		}

		// With a game running, a tap on the menu sprite must open no scene.
		tap(game.boardSprite);
		tap(game.menuSprite);
		assertFalse(game.scene.c());
	}
}
