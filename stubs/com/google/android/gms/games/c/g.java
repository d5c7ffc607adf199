package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.games.GamesClient;

/** Stand-in for the games service's achievements: unlocks and reveals are kept on the client. */
public class g {
	public static final String SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

	public static void b(GamesClient client, String id) { client.unlocked.add(id); }
	public static void a(GamesClient client, String id) { client.revealed.add(id); }

	/** The service's view of the achievements. */
	public static Intent a(GamesClient client) { return new Intent(SHOW_ACHIEVEMENTS); }
}
