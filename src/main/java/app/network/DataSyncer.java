/*
 * Uploads a list of DataAdapter items to the console on one worker thread and reports progress as
 * whole percentages. sendItems gives the whole list to a single UploadWorker, starts it and joins
 * it. The worker encodes each item, sends it through MixService.instance.consoleData, pauses 4 ms,
 * and calls progressListener when the percentage changes. The constructor registers this object as
 * the bridge's SyncCallback, and stop() clears that registration. NetworkBridge then calls
 * onItemAcknowledged, which sets threadCounts[0] to 1 when the reported address equals the key of
 * the item last stored in items[0].
 */
package app.network;

import com.pelvenix.mxmix.core.data.MixService;
import app.parameter.DataAdapter;
import progress.ProgressListener;
import app.scan.SyncCallback;

import java.util.List;

public class DataSyncer implements SyncCallback {

    private final NetworkBridge bridge;
    public ProgressListener progressListener;
    /**
     * Holds the item each worker sent most recently, indexed by worker; onItemAcknowledged reads
     * slot 0.
     */
    private final DataAdapter[] items = new DataAdapter[1];
    private volatile int[] threadCounts = new int[1]; //set to 1 when the console acknowledges the current item
    private volatile boolean[] threadDone = new boolean[1];//whether the worker finished
    /**
     * sendItems resets total and completed, but lastPercent carries over from earlier calls.
     */
    private int total = 0, completed = 0, lastPercent = 0;

    private class UploadWorker implements Runnable {
        private int start, end;
        private final int threadIndex;
        private final List sourceItems;
        public boolean skipDelay = false;

        public UploadWorker(int threadIndex, List sourceItems, int start, int end) {
            this.threadIndex = threadIndex;
            this.end = end;
            this.start = start;
            this.sourceItems = sourceItems;
        }

        @Override
        public void run() {
            // With the client closed, the worker marks itself done without sending anything, so
            // sendItems returns true.
            if(!bridge.isConnected()) {
                threadDone[threadIndex]=true;
                return;
            }
            // sendItems never sets skipDelay, so this delay runs: Math.random()*250 truncates to
            // 0..249, giving 10..259 ms.
            if(!skipDelay) try {
                // Random start delay
                Thread.sleep((int)(Math.random()*250)+10);
            } catch (InterruptedException e) {
            }

            for (int i = start; i < end; i++) {
                items[threadIndex] = (DataAdapter) sourceItems.get(i);
                byte[] data = items[threadIndex].encodeValue();
                // Marks the item as not yet acknowledged; a matching reply sets it back to 1.
                threadCounts[threadIndex]=0;
                MixService.instance.consoleData.send(data);

                try {
                    Thread.sleep(4);
                } catch (InterruptedException e) {
                }

                // Update progress
                completed++;
                // Example: 3 of 8 sent gives 0.375*100 = 37.5, truncated to 37.
                int gg = (int)(((float)completed/(float)total)*100f);
                if(gg != lastPercent && progressListener != null){
                    lastPercent = gg;
                    progressListener.onProgress(lastPercent);
                }
            }
            // sendItems reads this flag only after join, to decide its return value.
            threadDone[threadIndex]=true;
        }
    }


    public DataSyncer(NetworkBridge main) {
        bridge = main;
        // NetworkBridge.onPacketReceived passes each address an adapter handled to this listener.
        main.listener = this;
        main.setKeepAlive(true);
    }

    @Override
    public void onItemAcknowledged(String address) {
        // Match the acknowledged address against the item last sent
        DataAdapter item = items[0];
        // items[0] is null until the first item has been sent.
        if(item != null) {
            if (address.equals(item.getKey())) {
                threadCounts[0] = 1;
            }
        }
    }

    public void stop() {
        bridge.setKeepAlive(false);
        bridge.listener = null;
    }

    /**
     * Blocks until complete or cancelled due to error
     * Returns true if transfer was successful
     */
    public boolean sendItems(List items)
    {
        Thread [] threads = new Thread[1];
        //JUSTIFY: no need to size dynamically since constant # threads
        total = items.size();
        completed = 0;
        int[] counts = new int[1];

        //spawn the threads
        for(int i = 0; i < 1; i++) {
            // counts[0] is 0, so the range is 0 to 0 + (size - 0): the whole list.
            UploadWorker t = new UploadWorker(i, items, counts[i], counts[i] + (items.size() - counts[i]));
            threads[i] = new Thread(t);
            threads[i].start();
        }

        //wait for them to finish
        for(int i = 0; i < 1; i++) {
            // An interrupt of the calling thread returns false while the worker keeps running.
            try{ threads[i].join(); }
            catch(InterruptedException e){ return false; } //failure
        }

    if(!threadDone[0]) return false; //at least one thread not done
        return true;
    }
}
