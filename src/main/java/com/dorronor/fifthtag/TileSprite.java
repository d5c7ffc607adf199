package com.dorronor.fifthtag;

import org.andengine.input.a.a_2;

public class TileSprite extends org.andengine.c.e.e
{
	private int value, row, column;
	
	public TileSprite(final int pX, final int pY, final float size,
			final int value, final org.andengine.opengl.c.d.d region)
	{
		super(0, 0, size, size, region, GameActivity.instance.getVertexBufferObjectManager());
		
		setPosition(pX, pY);
		this.value = value;
	}
	
	public int getRow()
	{
		return row;
	}
	
	/**
	 * Column and row are stored, then mapped to screen space: x grows with the column and y falls
	 * as the row grows. With cellSize 100, screenMaxSize 800 and screenMinSize 480, the border is
	 * 200 and (1, 0) lands at 86, 650.
	 */
	public void setPosition(int pX, int pY)
	{
		this.column = pX;
		this.row = pY;
		final float smallSquareSize = GameActivity.cellSize;
		final float borderSize = (GameActivity.screenMaxSize - 4 * smallSquareSize) / 2;
		super.b(pX * GameActivity.cellSize - GameActivity.cellSize / 2 + GameActivity.screenMinSize * 0.075f,
				GameActivity.screenMaxSize  - borderSize + smallSquareSize / 2 - pY * GameActivity.cellSize);
	}
	
	@Override
	public boolean a(a_2 event, float sceneX, float sceneY)
	{
		if (event.f())
		{
			if (GameActivity.emptyColumn == column)
			{
				GameActivity.instance.playSound("move" + org.andengine.e.f.a.a(1, 3));
				++GameActivity.moveCount;
				GameActivity.instance.setStrokes(GameActivity.moveCount);
				final int distance = GameActivity.emptyRow - row;
				int direction = distance > 0 ? -1 : 1;
				// Shift every tile between the touched one and the empty cell
				for (int i = 1; i <= Math.abs(distance); ++i)
				{
					// Each revertMove shifts emptyRow by one step, so reading it again here
					// walks from the empty cell toward the touched tile.
					TileSprite tile = GameActivity.instance.tileAt(column, GameActivity.emptyRow + direction);
					tile.revertMove();
				}
				// Solving stops the timer. The touch is claimed either way.
				if (GameActivity.instance.isSolved())
				{
					GameActivity.instance.finishGame(false);
				}
				return true;
			}
			else if (GameActivity.emptyRow == row)
			{
				GameActivity.instance.playSound("move" + org.andengine.e.f.a.a(1, 3));
				++GameActivity.moveCount;
				GameActivity.instance.setStrokes(GameActivity.moveCount);
				final int distance = GameActivity.emptyColumn - column;
				int direction = distance > 0 ? -1 : 1;
				for (int i = 1; i <= Math.abs(distance); ++i)
				{
					// emptyColumn moves one step per revertMove, the same walk as in the column
					// case.
					TileSprite tile = GameActivity.instance.tileAt(GameActivity.emptyColumn + direction, row);
					tile.revertMove();
				}
				if (GameActivity.instance.isSolved())
				{
					GameActivity.instance.finishGame(false);
				}
				return true;
			}
		}
		return true;
	}

	public int getColumn()
	{
		return column;
	}

	public int getValue()
	{
		return value;
	}

	// Swaps this tile with the empty cell
	public void revertMove()
	{
		int tempRow = row;
		int tempColumn = column;
		// The old position is saved first, because setPosition overwrites row and column.
		setPosition(GameActivity.emptyColumn, GameActivity.emptyRow);
		GameActivity.emptyColumn = tempColumn;
		GameActivity.emptyRow = tempRow;
	}
}
