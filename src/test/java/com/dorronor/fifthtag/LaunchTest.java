/*
 * Launches with a stored classic record of 95 seconds and 42 moves, then checks the record labels,
 * the stored open count and a shuffled board under a cover that is shown.
 */
package com.dorronor.fifthtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class LaunchTest extends GameTestBase {
	@Test
	public void launchShowsStoredRecordsCountsTheOpenAndShufflesUnderTheClosedCover() {
		stored().edit().putInt("time", 95).putInt("moves", 42).commit();
		launch();

		// 95 seconds reads as one minute and 35 seconds.
		assertEquals(" 01:35", label("timeCounterLabel"));
		assertEquals(" 42", label("moveLabel"));
		assertEquals(2, stored().getInt("opens", 0));
		Set<Integer> cells = new HashSet<>();
		for (TileSprite tile : game.tiles) {
			// Column times ten plus row gives each cell its own code, so (3, 2) becomes 32;
			// fifteen distinct codes mean no two tiles share a cell.
			cells.add(tile.getColumn() * 10 + tile.getRow());
			assertNotNull(game.tileAt(tile.getColumn(), tile.getRow()));
		}
		assertEquals(15, cells.size());
		assertTrue(game.boardSprite.visible);
		assertEquals(0, game.boardSprite.currentTile());
		assertTrue(game.shuffleCount > 15);
	}
}
