/*
 * Depth-first search over a square board whose colours run 1..max, each with exactly two dots.
 * fill starts as a copy of the board. extend grows one colour's path from its first dot, marks
 * each cell it takes with the colour and clears the mark on backtrack, then moves on to the next
 * colour when the second dot is reached. open cuts a branch early when some empty cell could no
 * longer be passed through.
 */
package com.renrero.games.apple.connect;

import java.util.ArrayList;
import java.util.List;

/** A small solver: finds paths, one per colour, that join each colour's two dots and cover every cell. */
class Boards {
	private final int[][] board;
	private final int n;
	private final int[][] fill;
	private final List<List<int[]>> paths = new ArrayList<>();
	private final int colours;

	Boards(int[][] board) {
		this.board = board;
		n = board.length;
		fill = new int[n][n];
		int max = 0;
		for (int[] row : board)
			for (int v : row)
				max = Math.max(max, v);
		colours = max;
	}

	private int[][] dots(int colour) {
		int[][] found = new int[2][];
		int k = 0;
		for (int r = 0; r < n; r++)
			for (int c = 0; c < n; c++)
				if (board[r][c] == colour)
					found[k++] = new int[] { r, c };
		return found;
	}

	/** Paths for colours 1..N, each from its first dot (in reading order) to its second; null if none. */
	List<List<int[]>> solve() {
		for (int r = 0; r < n; r++)
			for (int c = 0; c < n; c++)
				fill[r][c] = board[r][c];
		return extend(1, null) ? paths : null;
	}

	private boolean extend(int colour, List<int[]> path) {
		if (path == null) {
			// Every colour is joined, but the board only counts as solved when no cell is left 0.
			if (colour > colours) {
				for (int[] row : fill)
					for (int v : row)
						if (v == 0)
							return false;
				return true;
			}
			path = new ArrayList<>();
			path.add(dots(colour)[0]);
			paths.add(path);
			if (extend(colour, path))
				return true;
			paths.remove(paths.size() - 1);
			return false;
		}
		int[] head = path.get(path.size() - 1), end = dots(colour)[1];
		for (int[] d : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
			int r = head[0] + d[0], c = head[1] + d[1];
			if (r < 0 || c < 0 || r >= n || c >= n)
				continue;
			// The second dot's cell already holds the colour in fill, so it joins the path without
			// a mark.
			if (r == end[0] && c == end[1]) {
				path.add(end);
				if (extend(colour + 1, null))
					return true;
				path.remove(path.size() - 1);
			} else if (fill[r][c] == 0) {
				fill[r][c] = colour;
				path.add(new int[] { r, c });
				if (open(colour, r, c) && extend(colour, path))
					return true;
				path.remove(path.size() - 1);
				fill[r][c] = 0;
			}
		}
		return false;
	}

	// Every empty cell needs two neighbours that are empty or ends still to be joined.
	private boolean open(int colour, int hr, int hc) {
		for (int r = 0; r < n; r++)
			for (int c = 0; c < n; c++) {
				if (fill[r][c] != 0)
					continue;
				int free = 0;
				for (int[] d : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
					int rr = r + d[0], cc = c + d[1];
					if (rr < 0 || cc < 0 || rr >= n || cc >= n)
						continue;
					// For example, an empty corner cell has two neighbours; if one of them is on
					// an earlier colour's path, free is 1 and the branch is dropped.
					if (fill[rr][cc] == 0 || (rr == hr && cc == hc) || (board[rr][cc] >= colour))
						free++;
				}
				if (free < 2)
					return false;
			}
		return true;
	}
}
