/*
 * Checks every level's board from LevelMatrix.Level at the size the tests give each pack, that no
 * two levels share a board, and that a level rebuilds the same board. It also checks that Boards
 * can solve one level from each pack.
 */
package com.renrero.games.apple.connect;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Level boards. */
public class LevelMatrixTest {

	@Test
	public void everyLevelHasItsOwnBoardOfItsPackSizeWithEachColourTwice() {
		Set<String> boards = new HashSet<>();
		for (int level = 1; level <= 180; level++) {
			// Level 31 is 5x5, and level 180 is 4 + 5 = 9 wide.
			int size = 4 + (level - 1) / 30;
			LevelMatrix.Level(level, size, size);
			int[][] board = LevelMatrix.Level_Array;
			assertEquals(size, board.length);
			int[] count = new int[11];
			for (int[] row : board) {
				assertEquals(size, row.length);
				for (int v : row)
					count[v]++;
			}
			int colours = 0;
			// Counts colours from 1 upward while each one has exactly two dots; Level uses
			// min(size, 10) colours, so there are at least 4.
			while (colours < 10 && count[colours + 1] == 2)
				colours++;
			assertTrue("level " + level, colours >= 4);
			for (int v = colours + 1; v <= 10; v++)
				assertEquals("level " + level + " colour " + v, 0, count[v]);
			assertTrue("level " + level + " repeats a board", boards.add(Arrays.deepToString(board)));
		}
		LevelMatrix.Level(1, 4, 4);
		String first = Arrays.deepToString(LevelMatrix.Level_Array);
		LevelMatrix.Level(1, 4, 4);
		assertEquals(first, Arrays.deepToString(LevelMatrix.Level_Array));
	}

	@Test
	public void boardsOfEverySizeCanBeFilled() {
		for (int level : new int[] { 1, 31, 61, 91, 121, 180 }) {
			int size = 4 + (level - 1) / 30;
			LevelMatrix.Level(level, size, size);
			assertNotNull("level " + level, new Boards(LevelMatrix.Level_Array).solve());
		}
	}
}
