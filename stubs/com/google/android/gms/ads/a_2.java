package com.google.android.gms.ads;

/** Stand-in for the ads service's AdListener: a closed, a(int) failed to load, b the player followed the ad, c opened, d loaded. */
public abstract class a_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}
}
