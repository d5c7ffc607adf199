package com.google.android.gms.games.c;

import java.util.ArrayList;

import android.content.Intent;

import com.google.android.gms.games.GamesClient;

/** Stand-in for the games service's leaderboards: scores are kept on the client. */
public class i {
	public static final String SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

	public static void a(GamesClient client, String leaderboardId, long score) {
		client.scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
	}

	/** The service's view of all leaderboards. */
	public static Intent a(GamesClient client) { return new Intent(SHOW_LEADERBOARDS); }
}
