/*
 * Level writes into the shared static Level_Array, which the caller reads right after the call;
 * the next call replaces it. One array of cell indexes goes from a snake, through random reshapes,
 * to runs whose end cells get colour numbers while all other cells stay 0.
 */
package com.renrero.games.apple.connect;

import java.util.Random;

/**
 * Boards of the 180 levels, made from the level number, so a level gets the same board each time
 * it loads. A path through every cell is reshaped at random, then cut into one piece per colour,
 * and the two ends of each piece get its dot. Following the pieces fills every cell.
 */
public class LevelMatrix {
	static int Level_Array[][];

	public static void Level(int level, int rows, int cols) {
		Random random = new Random(level);
		int cells = rows * cols;
		// path holds the cells (row*cols+col) in order. It starts as a snake, row after row.
		int path[] = new int[cells];
		for (int i = 0; i < cells; i++) {
			int r = i / cols, c = i % cols;
			// With cols 4, i 4 and i 5 are row 1, which runs backwards, so they become cells 7 and
			// 6, still side by side.
			path[i] = r * cols + (r % 2 == 0 ? c : cols - 1 - c);
		}
		// Backbite steps: the last cell is joined to a neighbour p[j] and the link p[j], p[j+1]
		// is cut, which reverses p[j+1..]. The path still covers every cell once.
		for (int step = 0; step < cells * 20; step++) {
			// Flipping the whole path now and then lets either end be the one that moves.
			if (random.nextBoolean())
				reverse(path, 0);
			int end = path[cells - 1];
			int r = end / cols, c = end % cols;
			int d = random.nextInt(4);
			r += d == 0 ? -1 : d == 1 ? 1 : 0;
			c += d == 2 ? -1 : d == 3 ? 1 : 0;
			if (r < 0 || r >= rows || c < 0 || c >= cols)
				continue;
			int j = 0;
			while (path[j] != r * cols + c)
				j++;
			if (j < cells - 2)
				reverse(path, j + 1);
		}
		// One colour per row, at most ten, each piece at least three cells long.
		int colours = Math.min(rows, 10);
		int length[] = new int[colours];
		for (int k = 0; k < colours; k++)
			length[k] = 3;
		// On 4x4: four pieces of 3 take 12 cells, and the 4 left over go one by one to random
		// pieces, so the lengths add up to 16.
		for (int extra = cells - 3 * colours; extra > 0; extra--)
			length[random.nextInt(colours)]++;
		Level_Array = new int[rows][cols];
		int start = 0;
		for (int k = 0; k < colours; k++) {
			int last = path[start + length[k] - 1];
			Level_Array[path[start] / cols][path[start] % cols] = k + 1;
			Level_Array[last / cols][last % cols] = k + 1;
			start += length[k];
		}
	}

	private static void reverse(int path[], int from) {
		for (int i = from, j = path.length - 1; i < j; i++, j--) {
			int t = path[i];
			path[i] = path[j];
			path[j] = t;
		}
	}
}
