/*
 * Plays games through taps on tiles, the cover, and the pause and end menus, then checks the
 * board, the clock, labels, stored counters and records. startOneMoveFromSolved from the base
 * class sets up the finishing cases, and run advances looper time so timed steps can be checked.
 */
package com.dorronor.fifthtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class PlayTest extends GameTestBase {
	@Test
	public void tapOnTheClosedCoverOpensItAndStartsTheGame() {
		launch();
		tap(game.boardSprite);

		assertTrue(played("open"));
		assertTrue(GameActivity.playing);
		// A new game starts its clock and stroke count at zero, and the shuffle label shows a
		// slash before the shuffle count.
		assertEquals(" 00:00", label("timeLabel"));
		assertEquals(" 0", label("strokesLabel"));
		assertEquals("/" + game.shuffleCount, label("shuffleLabel"));
		assertEquals(1, stored().getInt("starts", 0));
		// After 2.1 seconds the clock reads two whole seconds and the cover is hidden.
		run(2.1);
		assertEquals(" 00:02", label("timeLabel"));
		assertFalse(game.boardSprite.visible);
		assertEquals(0.4f, this.<org.andengine.c.e.e>field(game, "backgroundSprite").red, 0.001f);
		// A tap on the board during a game must not count another start.
		tap(game.boardSprite);
		assertEquals(1, stored().getInt("starts", 0));
	}

	@Test
	public void tapOnATileInTheEmptyCellsRowOrColumnSlidesTheTilesBetween() {
		launch();
		tap(game.boardSprite);
		run(0.5);
		// far is the other end of the empty cell's row: empty in column 3 gives far 1, so the tile
		// at (1, row) is tapped, the tiles at 1 and 2 shift right, the tapped tile lands in column
		// 2 and the empty cell moves to column 1.
		int column = GameActivity.emptyColumn, row = GameActivity.emptyRow;
		int far = column == 1 ? 4 : 1;
		TileSprite tile = game.tileAt(far, row);
		tap(tile);

		assertEquals(far, GameActivity.emptyColumn);
		assertEquals(far + (column > far ? 1 : -1), tile.getColumn());
		// Every cell from far to the old empty column is filled except far itself.
		for (int between = Math.min(far, column); between <= Math.max(far, column); between++) {
			assertEquals(between != far, game.tileAt(between, row) != null);
		}
		assertEquals(" 1", label("strokesLabel"));
		assertTrue(played("move1") || played("move2") || played("move3"));

		// The same slide along the column moves the empty cell to the far row.
		int farRow = row == 1 ? 4 : 1;
		tap(game.tileAt(far, farRow));
		assertEquals(farRow, GameActivity.emptyRow);
		assertEquals(" 2", label("strokesLabel"));

		String before = board();
		// The tapped cell lies one column and one row inside the empty corner, e.g. (2, 2) against
		// (1, 1), so it shares neither line and nothing moves.
		tap(game.tileAt(far == 1 ? 2 : 3, farRow == 1 ? 2 : 3));
		assertEquals(before, board());
		assertEquals(" 2", label("strokesLabel"));
	}

	@Test
	public void theSolvingMoveEndsTheGameTakesTheRecordsAndOpensTheEndMenu() {
		launch();
		startOneMoveFromSolved();
		// Waiting 1.1 seconds makes the solve time one second, so the stored time and moves are
		// both 1.
		run(1.1);
		tap(game.tileAt(4, 4));

		assertFalse(GameActivity.playing);
		assertTrue(played("triplet"));
		assertEquals(1, stored().getInt("classic_starts", 0));
		assertEquals(1, stored().getInt("time", -1));
		assertEquals(1, stored().getInt("moves", -1));
		assertEquals(" 00:01", label("timeCounterLabel"));
		assertEquals(" 1", label("moveLabel"));
		assertTrue(game.timeRecordSprite.isAnimationRunning());
		assertTrue(game.movesRecordSprite.isAnimationRunning());
		// Two more seconds leave elapsedSeconds at 1, so the clock stopped at the solve; 1.5
		// seconds later the end menu is up.
		run(2);
		assertEquals(1, game.elapsedSeconds);
		assertTrue(game.boardSprite.visible);
		run(1.5);
		assertSame(game.pauseScene, game.scene.d());
		assertTrue(this.<org.andengine.c.e.e>field(game.pauseScene, "playButton").visible);
		assertFalse(game.isSolved());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void pauseOpensThePauseMenuDuringAGameStopsTheClockAndResumeGoesOn() {
		launch();
		tap(onScene(PauseButton.class));
		// Before any game the pause menu shows options but no resume.
		assertFalse(this.<org.andengine.c.e.e>field(game.pauseScene, "resumeButton").visible);
		assertTrue(this.<org.andengine.c.e.e>field(game.pauseScene, "optionsButton").visible);
		back();
		run(0.5);
		tap(game.boardSprite);
		run(1.1);
		tap(onScene(PauseButton.class));

		assertSame(game.pauseScene, game.scene.d());
		org.andengine.c.e.e resume = field(game.pauseScene, "resumeButton");
		assertTrue(resume.visible);
		assertEquals(resume.l() * 100 / 400, resume.m(), 0.01f);
		// While paused the clock stays at 1 for two seconds, and one second after resuming it
		// reads 2.
		run(2);
		assertEquals(1, game.elapsedSeconds);
		tap(field(game.pauseScene, "resumeButton"));
		run(0.5);
		assertFalse(game.scene.c());
		assertTrue(GameActivity.playing);
		run(1);
		assertEquals(2, game.elapsedSeconds);
	}

	@Test
	public void restartAndPlayInTheEndMenuCloseTheBoardAndShuffleIt() {
		launch();
		tap(game.boardSprite);
		run(0.5);
		tap(onScene(PauseButton.class));
		String before = board();
		tap(field(game.pauseScene, "restartButton"));
		run(1);

		assertFalse(GameActivity.playing);
		assertFalse(game.scene.c());
		assertTrue(game.boardSprite.visible);
		// Restart must close the cover and reshuffle, and the next open counts a second start.
		assertNotEquals(before, board());
		tap(game.boardSprite);
		assertTrue(GameActivity.playing);
		assertEquals(2, stored().getInt("starts", 0));

		startOneMoveFromSolved();
		tap(game.tileAt(4, 4));
		run(3.5);
		before = board();
		tap(field(game.pauseScene, "playButton"));
		run(1);
		assertFalse(game.scene.c());
		assertTrue(game.boardSprite.visible);
		assertNotEquals(before, board());
	}

	@Test
	public void backClosesWhatIsUpPausesAGameOrFinishes() {
		launch();
		tap(game.menuSprite);
		assertTrue(game.scene.d() instanceof MainMenuScene2);
		back();
		run(1);
		assertFalse(game.scene.c());
		tap(game.boardSprite);
		back();
		assertSame(game.pauseScene, game.scene.d());
		back();
		run(0.5);
		assertFalse(game.scene.c());
		// Pausing the activity during a game brings up the pause menu without finishing.
		controller.pause();
		assertSame(game.pauseScene, game.scene.d());
		assertFalse(game.isFinishing());

		// The flag is reset so a fresh launch has no game running, and back with nothing up
		// finishes the activity.
		GameActivity.playing = false;
		launch();
		back();
		assertTrue(game.isFinishing());
	}

	@Test
	public void eachLayoutIsSolvedInItsOwnOrderAndNotOneMoveOff() {
		launch();
		for (LayoutMode layout : LayoutMode.values()) {
			game.layout = layout;
			solvedBoard(layout);
			// Each layout's solved board passes isSolved, and one revertMove of a neighbour of the
			// empty cell must break it.
			assertTrue(layout.name(), game.isSolved());
			game.getAdjacentTiles().get(0).revertMove();
			assertFalse(layout.name(), game.isSolved());
		}
	}

	@Test
	public void onlyTilesNextToTheEmptyCellAreShuffleCandidates() {
		launch();
		// A corner cell has 2 neighbours, an inner cell 4 and an edge cell 3.
		int[][] emptyCells = {{1, 1}, {2, 3}, {4, 2}};
		int[] neighbours = {2, 4, 3};
		for (int i = 0; i < emptyCells.length; i++) {
			solvedBoard(LayoutMode.CLASSIC);
			// The loops walk the empty cell left, then up, by reverting the tile on that side;
			// each step lowers its column or row by one.
			while (GameActivity.emptyColumn != emptyCells[i][0]) {
				game.tileAt(GameActivity.emptyColumn - 1, GameActivity.emptyRow).revertMove();
			}
			while (GameActivity.emptyRow != emptyCells[i][1]) {
				game.tileAt(GameActivity.emptyColumn, GameActivity.emptyRow - 1).revertMove();
			}
			assertEquals(neighbours[i], game.getAdjacentTiles().size());
			for (TileSprite tile : game.getAdjacentTiles()) {
				// Each candidate lies at a grid distance of exactly 1 from the empty cell.
				assertEquals(1, Math.abs(tile.getColumn() - GameActivity.emptyColumn)
						+ Math.abs(tile.getRow() - GameActivity.emptyRow));
			}
		}
	}

	@Test
	public void aTieWithTheStoredRecordsIsNoRecord() {
		// Solving at once takes 0 seconds and 1 move, equal to the stored values, so neither
		// counts as a record and both stay stored.
		stored().edit().putInt("time", 0).putInt("moves", 1).commit();
		launch();
		startOneMoveFromSolved();
		tap(game.tileAt(4, 4));

		assertFalse(GameActivity.playing);
		assertFalse(game.timeRecordSprite.isAnimationRunning());
		assertFalse(game.movesRecordSprite.isAnimationRunning());
		assertEquals(0, stored().getInt("time", -1));
		assertEquals(1, stored().getInt("moves", -1));
	}
}
