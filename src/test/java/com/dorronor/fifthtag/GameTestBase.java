package com.dorronor.fifthtag;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the game as Robolectric hosts it, and plays it through touches on its view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	GameActivity game;
	ActivityController<GameActivity> controller;

	@Before
	public void freshProcess() {
		// A new process starts with no game running; onDestroy ends the process to get this.
		GameActivity.playing = false;
	}

	static SharedPreferences stored() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GameActivity", Context.MODE_PRIVATE);
	}

	GameActivity launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
		run(0.1);
		return game;
	}

	static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch on the view, at the pixel that shows the entity's centre. */
	void touch(org.andengine.c.c_2 entity, int action) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		float[] point = entity.localToScene(entity.l() / 2, entity.m() / 2);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, point[0] * view.getWidth() / GameActivity.screenMinSize,
				(GameActivity.screenMaxSize - point[1]) * view.getHeight() / GameActivity.screenMaxSize, 0));
	}

	void tap(org.andengine.c.c_2 entity) {
		touch(entity, MotionEvent.ACTION_DOWN);
		touch(entity, MotionEvent.ACTION_UP);
		run(0.02);
	}

	boolean played(String asset) {
		return shadowOf(game.r().pool).wasPathPlayed(new File(game.getCacheDir(), "mfx/" + asset + ".mp3").getPath());
	}

	String label(String name) {
		return this.<org.andengine.c.f.b_2>field(game, name).getText().toString();
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	/** The entity of that type on the game's scene. */
	<T> T onScene(Class<T> type) {
		for (Object child : this.<java.util.List<?>>field(game.scene, "children")) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Where each tile stands, by its value. */
	String board() {
		StringBuilder cells = new StringBuilder();
		for (TileSprite tile : game.tiles) {
			cells.append(tile.getColumn()).append(tile.getRow()).append(' ');
		}
		return cells.toString();
	}

	/** Starts a game on the classic board one move from solved; the tile at (4, 4) solves it. */
	void startOneMoveFromSolved() {
		tap(game.boardSprite);
		solvedBoard(LayoutMode.CLASSIC);
		game.tileAt(4, 3).revertMove();
	}

	/** Lays the board out solved in the layout, as shuffle does before its random moves. */
	void solvedBoard(LayoutMode layout) {
		try {
			Method method = GameActivity.class.getDeclaredMethod("setupLayout", LayoutMode.class);
			method.setAccessible(true);
			method.invoke(game, layout);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
