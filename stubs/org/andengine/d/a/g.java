package org.andengine.d.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for AndEngine's BaseGameActivity. Takes the engine options in onCreate, loads the
 * resources and builds the scene on the first onResume, then runs the update loop on the main
 * looper until onPause. Its content view turns MotionEvents into scene touches. Nothing is drawn.
 */
public abstract class g extends Activity {
	private static final long FRAME_MILLIS = 16;
	private org.andengine.b.c.c options;
	private final org.andengine.opengl.c.TextureManager textures = new org.andengine.opengl.c.TextureManager();
	private final org.andengine.opengl.a.FontManager fonts = new org.andengine.opengl.a.FontManager();
	private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
	private org.andengine.a.c.SoundManager sounds;
	private org.andengine.c.c.e scene;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastTick;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			scene.update((now - lastTick) / 1000f);
			lastTick = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public abstract org.andengine.b.c.c a();

	protected abstract void b();

	protected abstract org.andengine.c.c.e c();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		options = a();
		sounds = new org.andengine.a.c.SoundManager(options.d().a().maxStreams);
		setContentView(new EngineView());
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (scene == null) {
			b();
			scene = c();
		}
		lastTick = SystemClock.uptimeMillis();
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(tick);
	}

	public org.andengine.opengl.c.TextureManager p() { return textures; }
	public org.andengine.opengl.d.e o() { return vertexBuffers; }
	public org.andengine.opengl.d.e getVertexBufferObjectManager() { return vertexBuffers; }
	public org.andengine.opengl.a.FontManager q() { return fonts; }
	public org.andengine.a.c.SoundManager r() { return sounds; }

	/** The view the engine shows: maps its pixels onto the camera, y upward, and hands touches to the scene. */
	private class EngineView extends View {
		EngineView() {
			super(g.this);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (scene == null) {
				return false;
			}
			org.andengine.b.a.a_2 camera = options.camera;
			int action;
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN: action = org.andengine.input.a.a_2.DOWN; break;
				case MotionEvent.ACTION_UP: action = org.andengine.input.a.a_2.UP; break;
				case MotionEvent.ACTION_CANCEL: action = org.andengine.input.a.a_2.CANCEL; break;
				default: action = org.andengine.input.a.a_2.MOVE;
			}
			scene.touch(new org.andengine.input.a.a_2(action, camera.x + event.getX() * camera.width / getWidth(),
					camera.y + camera.height - event.getY() * camera.height / getHeight()));
			return true;
		}
	}
}
