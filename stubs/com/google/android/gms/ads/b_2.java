package com.google.android.gms.ads;

/** Stand-in for the ads service's AdRequest. */
public class b_2 {
	b_2() {
	}
}
