package org.andengine.b.c;

/** Stand-in for AndEngine's EngineOptions: the camera the view maps onto, sound and touch settings. */
public class c {
	public final org.andengine.b.a.a_2 camera;
	private final Audio audio = new Audio();
	private final Touch touch = new Touch();

	/**
	 * Fullscreen, orientation and policy are dropped in this stub, unlike AndEngine, which keeps
	 * them for the engine.
	 */
	public c(boolean fullscreen, f orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public Audio d() { return audio; }
	public Touch e() { return touch; }

	public static class Audio {
		public boolean needsSound;
		private final SoundOptions sound = new SoundOptions();

		public Audio a(boolean needsSound) {
			this.needsSound = needsSound;
			return this;
		}

		public SoundOptions a() { return sound; }
	}

	public static class SoundOptions {
		public int maxStreams = 5;

		public SoundOptions a(int maxStreams) {
			this.maxStreams = maxStreams;
			return this;
		}
	}

	public static class Touch {
		public boolean needsMultiTouch;

		public Touch a(boolean needsMultiTouch) {
			this.needsMultiTouch = needsMultiTouch;
			return this;
		}
	}
}
