package com.dorronor.services.games;

/**
 * Told when the games service connects and when it disconnects.
 */
public interface GameServicesListener
{
	void onConnected();
	
	void onDisconnected();
}
