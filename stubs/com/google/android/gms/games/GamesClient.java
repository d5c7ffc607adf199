package com.google.android.gms.games;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the games service's client, a sign-in service that is not rebuilt here: connecting
 * always succeeds, answering later on the main looper. It keeps what was submitted, unlocked and
 * revealed, so a run can read it back. No server is reached.
 */
public class GamesClient {
	public interface Callbacks {
		void onConnected();
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Callbacks callbacks;
	private boolean connected, connecting;
	public final Map<String, List<Long>> scores = new LinkedHashMap<>();
	public final List<String> unlocked = new ArrayList<>();
	public final List<String> revealed = new ArrayList<>();

	public GamesClient(Callbacks callbacks) { this.callbacks = callbacks; }

	public boolean isConnected() { return connected; }

	public void connect() {
		if (connected || connecting) {
			return;
		}
		connecting = true;
		handler.post(() -> {
			if (connecting) {
				connecting = false;
				connected = true;
				callbacks.onConnected();
			}
		});
	}

	public void disconnect() {
		connecting = false;
		connected = false;
	}
}
