/*
 * Sends each request in pendingRequests once through the client, 10 ms apart, and then clears the
 * list. The requests are copied under the list's lock, so sending happens without holding it. If a
 * sleep is interrupted, the list is copied again and sending restarts from its first entry.
 */
package app.network;

import android.util.Log;

import app.network2.NetworkIO;

import java.util.ArrayList;
import java.util.List;

// Sends the queued requests once, retrying if interrupted
public class OnDemandRequester implements Runnable{
    private final NetworkIO client;
    private final List pendingRequests = new ArrayList();

    public OnDemandRequester(NetworkIO c){
        this.client = c;
    }

    @Override
    public void run() {
        while(true)
        try{
            Log.v("OnDemand","Requesting");
            byte [][] res;

            synchronized (pendingRequests){
                res = (byte [][]) pendingRequests.toArray(new byte [pendingRequests.size()][]);
            }
            for (byte [] v: res) {
                client.send(v);
                Thread.sleep(10);
            }
            // Because the list is cleared only after a full pass, an interrupt causes requests
            // already sent to be sent again.
            pendingRequests.clear();
            Log.v("OnDemand","Complete");
            break;
        }catch(InterruptedException e){
            Log.v("OnDemand","Interrupted");
        }
    }

}
