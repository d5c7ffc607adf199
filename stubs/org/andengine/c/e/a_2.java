package org.andengine.c.e;

/** Stand-in for AndEngine's AnimatedSprite: steps its tiles by their durations in milliseconds. */
public class a_2 extends f {
	private long[] durations;
	private int[] frames;
	private boolean loop, running;
	private int frame;
	private float elapsed;
	private b listener;

	public a_2(float x, float y, float width, float height, org.andengine.opengl.c.d.c region,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, region, vertexBufferObjectManager);
	}

	public void a(long duration) { a(duration, true); }
	public void a(long duration, boolean loop) { a(duration, loop, null); }

	public void a(long duration, boolean loop, b listener) {
		int count = tileCount();
		long[] durations = new long[count];
		int[] frames = new int[count];
		for (int i = 0; i < count; i++) {
			durations[i] = duration;
			frames[i] = i;
		}
		a(durations, frames, loop, listener);
	}

	public void a(long[] durations, int[] frames, boolean loop, b listener) {
		this.durations = durations;
		this.frames = frames;
		this.loop = loop;
		this.listener = listener;
		frame = 0;
		elapsed = 0;
		running = true;
		b(frames[0]);
		// This stub tells the listener the animation has started at once, inside this call, while
		// AndEngine's AnimatedSprite waits for its first update.
		if (listener != null) {
			listener.a(this, loop ? -1 : 1);
		}
	}

	public void a() { running = false; }
	public boolean isAnimationRunning() { return running; }

	@Override
	protected void onUpdate(float seconds) {
		if (!running) {
			return;
		}
		elapsed += seconds * 1000;
		while (running && elapsed >= durations[frame]) {
			elapsed -= durations[frame];
			int old = frame;
			if (frame + 1 < frames.length) {
				frame++;
			} else if (loop) {
				frame = 0;
				if (listener != null) {
					listener.b(this, -1, 0);
				}
			} else {
				running = false;
				if (listener != null) {
					listener.a(this);
				}
				return;
			}
			b(frames[frame]);
			if (listener != null) {
				listener.a(this, frames[old], frames[frame]);
			}
		}
	}
}
