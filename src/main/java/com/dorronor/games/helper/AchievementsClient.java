package com.dorronor.games.helper;

import android.app.Activity;
import android.content.Intent;

import com.dorronor.services.games.GameServicesListener;
import com.google.android.gms.games.GamesClient;

/**
 * The game's client of the games service: connects and disconnects the service's client and
 * tells the listener when that happens.
 */
public class AchievementsClient
{
	/** What the service's views answer when the player signed out there. */
	private static final int RESULT_RECONNECT_REQUIRED = 10001;
	
	private final GamesClient client;
	private GameServicesListener listener;
	
	public AchievementsClient(Activity activity, int services)
	{
		client = new GamesClient(new GamesClient.Callbacks()
		{
			@Override
			public void onConnected()
			{
				listener.onConnected();
			}
		});
	}
	
	public void setup(GameServicesListener listener)
	{
		this.listener = listener;
	}
	
	public void signIn()
	{
		client.connect();
	}
	
	public boolean isConnected()
	{
		return client.isConnected();
	}
	
	public GamesClient getApiClient()
	{
		return client;
	}
	
	public void disconnect()
	{
		client.disconnect();
		listener.onDisconnected();
	}
	
	public void handleActivityResult(int request, int result, Intent intent)
	{
		if (result == RESULT_RECONNECT_REQUIRED)
		{
			disconnect();
		}
	}
}
