/*
 * Fetches the console's value for every adapter in a fixed array, using three worker threads that
 * each handle one adapter at a time. start2 splits the array into three ranges. A worker stores
 * its adapter in currentAdapters, sends the encodeKey() request and polls every 2 ms until
 * NetworkBridge calls removeAdapter for it. Requests are resent every 50 polls; after 5000 polls
 * listeners get an onLabel error and the whole sync stops. Listeners receive progress through
 * onValue. When the third worker finishes while running, SyncStorage.onSyncComplete runs and each
 * listener's onReset is called before the list is cleared.
 */
package app.network;

import android.util.Log;

import app.network2.NetworkIO;
import app.parameter.DataBinding;
import app.scan.SyncListener;
import storage.SyncStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests data on all adapters and waits for responses
 */
public class NetworkSync {

    private final NetworkIO client;
    private final List listeners = new ArrayList();
    private final DataBinding [] adaptersToSync;
    /**
     * One slot per worker, guarded by the instance lock; a non-null slot means that worker is
     * waiting for a reply.
     */
    private final DataBinding[] currentAdapters = new DataBinding[3];
    private final int[] startIndex = new int[3];
    private final int[] endIndex = new int[3];
    private volatile boolean running = false;
    /**
     * All three counters change only under the instance lock.
     */
    private int finishedThreads = 0, syncedItems, lastPercent;

    public NetworkSync(NetworkIO network, DataBinding[] adapters) {
        client = network;
        adaptersToSync = adapters;
    }

    public void stop() {
        running = false;
    }

    public void addListener(SyncListener onReset) {
        listeners.add(onReset);
    }

    private synchronized boolean isAwaitingReply(int threadIndex) {
        // Also false once running is cleared, so stop() releases a waiting worker.
        return currentAdapters[threadIndex] != null && running;
    }

    public synchronized void removeAdapter(DataBinding adapter) {
        if(adapter == null) return;
        for (int i = 0; i < 3; i++) {
            // Matches by identity and clears only the first matching slot.
            if(currentAdapters[i] == adapter){
                currentAdapters[i] = null;
                break;
            }
        }
    }

    public void start2(){
        int startPos = 0;
        int itemCount = adaptersToSync.length;
        // Example: 10 adapters give syncSize 3 and ranges [0,3), [3,6), [6,10). With 2 adapters
        // syncSize is 0 and the third worker takes [0,2).
        int syncSize = itemCount / 3;
        Log.d("NetworkSync", "sync started");
        Log.d("NetworkSync", "requesting " + itemCount + " items");
        running = true;
        for (int i = 0; i < 3; i++) {
            startIndex[i] = startPos;
            startPos += syncSize;
            endIndex[i] = startPos;
            // The last range absorbs the remainder left by the integer division.
            if(i + 1 == 3 && startPos != adaptersToSync.length) {
                endIndex[i] = adaptersToSync.length;
            }
            // Thread i starts only after its own range has been written.
            new Thread(new SyncWorker(i),"ConsoleSync").start();
        }

    }

    private class SyncWorker implements Runnable {
        int threadIndex;
        public SyncWorker(int i) {
            threadIndex = i;
        }

        /**
         * Only the worker that brings the count to 3 reports completion.
         */
        private void onThreadFinished() {
            boolean lastThread;
            synchronized (NetworkSync.this) {
                finishedThreads++;
                lastThread = finishedThreads == 3;
            }
            if (lastThread) {
                Log.d("NetworkSync", "sync complete");
                SyncStorage.onSyncComplete(client);
                for(Object syncListener : listeners) {
                    ((SyncListener) syncListener).onReset();
                }
                listeners.clear();
            }
        }

        private void updateProgress(){
            // Example: 1 of 3 adapters gives 33.3, rounded to 33; an empty array never reaches
            // this division.
            int percent = (int) Math.round((float) syncedItems / adaptersToSync.length * 100.0);
            if (percent != lastPercent) {
                lastPercent = percent;
                for(Object l: listeners) ((SyncListener)l).onValue(percent);
            }
        }

        @Override
        public void run() {
            Log.d("NetworkSync", "GetDataThread " + threadIndex + " started");
            // At least about 10 s without a reply, since each poll sleeps 2 ms.
            int maxDelay = 5000; // In loops of 2ms
            int iter = 0;
            int index = startIndex[threadIndex];
            int upperBound = endIndex[threadIndex];
            // Random start delay
            try {
                Thread.sleep((int)(Math.random()*250)+10);
            } catch (InterruptedException e) {
            }

            while (running && index < upperBound) {
                byte[] getCmd = adaptersToSync[index].encodeKey();
                String key = adaptersToSync[index].getKey();
                // Adapters whose encodeKey returns null count as synced without a request.
                if (getCmd != null) {
                    synchronized (NetworkSync.this) {
                        currentAdapters[threadIndex] = adaptersToSync[index];
                    }

                    client.send(getCmd);
                    iter = 0;

                    // Waiting until bridge confirms receipt
                    while (isAwaitingReply(threadIndex)) {
                        try {
                            Thread.sleep(2);
                        } catch (InterruptedException e) {
                        }
                        iter++;
                        // Resends roughly every 100 ms while no reply arrives.
                        if(iter % 50 == 0) {
                            client.send(getCmd);
                            Log.d("NetworkSync", "Need resend for " + key);
                        }
                        if (iter == maxDelay) {
                            Log.e("NetworkSync", "Thread " + threadIndex + ": no response for " + key);
                            for(int i=0; i<listeners.size(); i++){
                                ((SyncListener)listeners.get(i)).onLabel("No response for " + key + "\nThis error may be caused by an incompatible firmware");
                            }
                            // Clearing running makes the other workers exit as canceled, so
                            // onThreadFinished and onReset never run for this sync.
                            stop();
                            return;
                        }
                    }
                }
                index++;
                // Progress is counted under the lock so concurrent workers do not lose increments.
                synchronized (NetworkSync.this) {
                    syncedItems++;
                    updateProgress();
                }
            }
            if (running) {
                Log.d("NetworkSync", "Thread " + threadIndex + " complete");
                onThreadFinished();
            } else {
                Log.d("NetworkSync", "Thread " + threadIndex + " canceled");
            }
        }
    }
}
