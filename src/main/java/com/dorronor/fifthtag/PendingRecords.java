package com.dorronor.fifthtag;

import java.util.ArrayList;

/**
 * Achievement ids waiting to be unlocked; finishGame passes them on while the games client is
 * connected. The list starts empty.
 */
class PendingRecords {

	private static final ArrayList<String> pending = new ArrayList<String>();

	static ArrayList<String> all() {
		return pending;
	}
}
