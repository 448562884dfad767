package storage;

import android.util.Log;

import app.network2.NetworkIO;

/**
 * Remembers the transport whose initial sync last finished and when, so later code can tell that
 * the console values are in place.
 */
public final class SyncStorage {
	private static NetworkIO syncedClient;
	private static long syncTime;

	private SyncStorage() {
	}

	public static synchronized void onSyncComplete(NetworkIO client) {
		syncedClient = client;
		syncTime = System.currentTimeMillis();
		Log.d("SyncStorage", "sync complete on port " + client.getPort());
	}
}
