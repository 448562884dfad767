/*
 * Links the app to the console through a NetworkIO client, routing incoming OSC packets and
 * keeping subscriptions renewed. Each packet of at least 2 bytes marks the link as responsive and
 * is parsed into one shared message. If its address starts with /meters it goes to the meter
 * listener; otherwise it goes to the DataBinding registered under its address, after which the
 * running NetworkSync stops waiting for that adapter and the SyncCallback listener receives the
 * address. SendLoop resends every packet in sendQueue every 3.5 s. The request methods send a
 * meter subscription immediately and add it to the queue, and trimSendQueue cuts the queue back to
 * its first entry. TimeoutDetector reports to resyncHandler when replies stop and when they
 * resume.
 */
package app.network;

import android.os.Handler;
import android.util.Log;

import meter.MeterListener;
import app.network2.NetworkIO;
import app.osc2.OscMessage;
import app.osc2.OscParser;
import app.parameter.DataBinding;
import app.parameter.NodeAdapter;
import app.scan.ConnectionListener;
import app.scan.PacketListener;
import app.scan.SyncCallback;
import app.scan.SyncListener;
import com.pelvenix.mxmix.core.data.network.io.NetworkException;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NetworkBridge implements PacketListener {

    public SyncCallback listener;
    /**
     * running controls SendLoop and timeoutActive controls TimeoutDetector; responded is set by
     * incoming packets and cleared by the detector at the start of each window.
     */
    private volatile boolean running, responded, timeoutActive;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the bridge must be
     * created on a thread that has one; adapters use it to post updates.
     */
    private final Handler handler = new Handler();
    public final NetworkIO client;
    public NetworkSync networkSync;
    public ConnectionListener resyncHandler;
    public OnDemandRequester onDemand;

    /**
     * One message object is reused for every packet, so its fields hold only the latest parse.
     */
    private final OscMessage incoming = new OscMessage();
    private final OscParser codec = new OscParser();
    /**
     * After startSync or setKeepAlive(false), entry 0 is /xremotenfb, which trimSendQueue keeps.
     */
    private final List sendQueue = new ArrayList<byte[]>();
    /**
     * Held here until flushPendingAdapters; startSync flushes after taking its snapshot, so
     * NetworkSync never requests these adapters.
     */
    private final List pendingAdapters = new ArrayList<DataBinding>();
    private final HashMap adaptersByKey = new HashMap<String,DataBinding>();
    private MeterListener meterListener = null;

    private class SendLoop implements Runnable {
        @Override
        public void run() {
            // Resend every queued packet periodically
            while (running) try {
                // The try sits inside the while, so any exception in a pass is logged and the loop
                // continues; that pass skips the 3.5 s sleep.
                for (byte[] packet : (List<byte[]>) sendQueue) {
                    client.send(packet);
                }
                Thread.sleep(3500);
            } catch (Exception e) {
                Log.w("NetworkBridge", "Exception in send loop thread");
            }
        }
    }
    private class TimeoutDetector implements Runnable {
        /**
         * Set after a silent window, so onClose is reported only once replies return.
         */
        private boolean missedResponse = false;
        @Override
        public void run() {
            try {
                // Grace period of 6 s before the first window is checked.
                Thread.sleep(6000);
                while (timeoutActive) {
                    // Trace: a silent window calls onOpen, a second silent window calls onOpen
                    // again, and the first window with a reply calls onClose once.
                    responded = false;
                    Thread.sleep(5000);
                    if(!timeoutActive) break;
                    // With no resyncHandler the window is skipped and missedResponse keeps its
                    // value.
                    if(resyncHandler == null) continue;
                    if(!responded){
                        missedResponse = true;
                        resyncHandler.onOpen();
                    }else if(missedResponse){
                        missedResponse = false;
                        resyncHandler.onClose();
                    }
                }
            } catch (Exception e) {
                Log.w("NetworkBridge", "Exception in detect timeout thread");
            }
        }
    }

    public NetworkBridge(NetworkIO client) {
        this.client = client;
        // The on-demand requester shares this client for its sends.
        onDemand = new OnDemandRequester(client);
    }

    /**
     * Each call starts another SendLoop thread that shares the running flag.
     */
    private void startSendLoop() {
        running = true;
        new Thread(new SendLoop(),"SendLoop").start();
    }

    private void stopSending(){
        running = false;
    }

    /**
     * true does nothing; false puts /xremotenfb in slot 0, replacing any packet there, and sends
     * it once at once.
     */
    public void setKeepAlive(boolean enabled) {
        if (!enabled) {
            final byte[] pkt2 = OscParser.encodeAddress("/xremotenfb");
            if (sendQueue.size() > 0) sendQueue.set(0, pkt2);
            else sendQueue.add(pkt2);
            client.send(pkt2);
        }
    }

    public void setMeterListener(MeterListener meterListener)
    {
        this.meterListener = meterListener;
    }

    /**
     * Starts the network client and the send loop; start errors are logged
     */
    public void startNetwork(final InetAddress address, final int port) {

        // The handler is set before connecting, so early replies reach onPacketReceived.
        client.setHandler(this);
        try {
            client.connect(address, port);
            client.start();
        } catch (RuntimeException e) {
            Log.e("NetworkBridge", "Could not start network: " + e.getMessage());
        }
        // Reached even after a logged start failure.
        startSendLoop();
    }

    /**
     * Moves hidden-group adapters into the map, locking the map for each put.
     */
    public void flushPendingAdapters() {
        DataBinding adapter;
        Log.d("NetworkBridge", "adding skipSyncDataAdpater to collection");
        for(Object d : pendingAdapters) {
            adapter = (DataBinding) d;
            synchronized (adaptersByKey) {
                adaptersByKey.put(adapter.getKey(), adapter);
            }
        }
        pendingAdapters.clear();
    }

    public void startTimeoutThread() {
        timeoutActive = true;
        // Each call starts another detector thread; stopTimeoutThread ends all of them at their
        // next check.
        new Thread(new TimeoutDetector(),"TimeoutThread").start();
    }

    public void stop() {
        Log.d("NetworkBridge", "Stopping network");
        stopSending();
        // Both loops end only after their current sleep, because they check their flags between
        // sleeps.
        stopTimeoutThread();
        if (networkSync != null) {
            networkSync.stop();
            networkSync = null;
        }
        if (client != null) client.stop();
    }

    public void stopTimeoutThread() {
        timeoutActive = false;
    }

    /**
     * Parses an incoming packet and forwards it to the meter listener or to the
     * adapter registered for its address
     *
     * @param buffer storage for the received message
     * @param amountReceived number of bytes in buffer
     * @param remoteAddress host address of the packet's server
     * @param remotePort UDP port of the packet's server
     */
    @Override
    public void onPacketReceived(byte[] buffer, int amountReceived, InetAddress remoteAddress, int remotePort) {
        // Packets this short are dropped and do not count as a response for TimeoutDetector.
        if(amountReceived < 2) return;
        responded = true;

        //delegate parsing to the OSC class
        codec.parse(buffer, 0, incoming);
        // codec.parse leaves address null when it cannot parse the packet.
        if (incoming.address == null) return; //failed parse
        if (incoming.address.startsWith("/meters")) {

            // Meter packets carry a raw byte blob, which is passed on undecoded.
            byte[] array = (byte[]) incoming.value;
            if(meterListener != null) meterListener.onMessage(incoming.address, array);
            return;
        }

        DataBinding adapter = lookupAdapter(incoming.address);

        //special handling for node messages
        if(adapter == null && incoming.address.equals("node") && incoming.type == OscMessage.TYPE_STRING){
            String addr = "/node"+NodeAdapter.parseFirstWord((String)incoming.value);
            adapter = lookupAdapter(addr);
        }

        if(adapter != null){
            try {
                // After the adapter applies the value, removeAdapter releases the NetworkSync
                // worker that was waiting on this adapter.
                adapter.applyPacketQuietly(incoming, handler);
                // Copying the field once means a concurrent stop() that sets it to null cannot
                // fail between the check and the call.
                NetworkSync currentSync = networkSync;
                if (currentSync != null) currentSync.removeAdapter(adapter);
            } catch (Exception e) {
                Log.w("NetworkBridge", "Exception caught while setting data adapter");
            }
            // The callback receives the address as received, so a node reply reports "node", not
            // the /node key.
            SyncCallback callback = this.listener;
            if (callback != null) callback.onItemAcknowledged(incoming.address);
        }
    }

    public void registerAdapter(DataBinding adapter) {
        // The map is locked because packet threads read it while other threads register or clear
        // adapters.
        synchronized (adaptersByKey) {
            adaptersByKey.put(adapter.getKey(), adapter);
        }
    }

    private DataBinding lookupAdapter(String key) {
        synchronized (adaptersByKey) {
            return (DataBinding) adaptersByKey.get(key);
        }
    }

    /**
     * Hidden-group adapters stay out of the map until flushPendingAdapters runs.
     */
    public void addAdapter(DataBinding adapter, boolean isHiddenGroup) {
        if (isHiddenGroup) {
            pendingAdapters.add(adapter);
        } else {
            registerAdapter(adapter);
        }
    }

    public void clearAdapters() {
        synchronized (adaptersByKey) {
            adaptersByKey.clear();
        }
    }

    public void trimSendQueue()
    {
        int size = sendQueue.size();
        // Example: [keepalive, /meters/1, /meters/8] becomes [keepalive]; meter exclusion is then
        // reset to 0.
        if (size > 1) sendQueue.subList(1,size).clear(); //reduce to first item (usually keep alive)
        MeterListener tmp = meterListener;
        if (tmp != null) tmp.setExcluded(0);
    }

    public void startSync(boolean performSync, boolean startTimeoutThread, SyncListener onResetListener)
    {
        // Clearing first leaves /xremotenfb as the only entry once setKeepAlive adds it to the
        // empty queue.
        sendQueue.clear();
        setKeepAlive(false);

        //sync data with console
        if(performSync){
            DataBinding [] output;
            // The snapshot is taken under the lock, so later registrations do not change the set
            // being synced.
            synchronized (adaptersByKey) {
                int keys = adaptersByKey.size();
                output = new DataBinding[keys];
                output = (DataBinding[])adaptersByKey.values().toArray(output);
            }
            networkSync = new NetworkSync(client, output);
            networkSync.addListener(onResetListener);
            // Workers run in their own threads, so this call returns before the sync finishes.
            networkSync.start2();
            flushPendingAdapters();
        } else {
            //skip sync and add adapters
            flushPendingAdapters();
            // Without a sync, onReset runs right away on the calling thread.
            onResetListener.onReset();
        }

        if(startTimeoutThread) this.startTimeoutThread();
    }

    public boolean isConnected(){
        return !client.isClosed();
    }

    /**
     * Applies a parsed message to the adapter registered for its address
     * @param parsedMsg OSC packet to parse
     * @return adapter that processed the packet (null if none is registered)
     */
    public DataBinding parseAdapter(OscMessage parsedMsg, boolean updateExisting) {
        // Unlike onPacketReceived, this does not notify NetworkSync or the listener, and it
        // returns the adapter even if applyPacket threw.
        DataBinding adapter = lookupAdapter(parsedMsg.address);
        if(adapter != null) try {
            adapter.applyPacket(parsedMsg, handler, updateExisting);
        } catch (Exception e) {
            Log.w("NetworkBridge", "parseInternal exception");
        }
        return adapter;
    }

    /**
     * Queued subscriptions are renewed by SendLoop every 3.5 s until trimmed or cleared.
     */
    public void requestMeters10(){
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/10");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeters14(){
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/14");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMetersGroupA(boolean now, boolean others){
        // Trimming first stops the previous subscriptions from being renewed.
        if(now) trimSendQueue();

        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/1");
        client.send(msg);
        sendQueue.add(msg);

        // Passing false adds /meters/8 without trimming, so the queue gains /meters/1, /meters/8,
        // /meters/7 and /meters/2 in that order.
        requestMeter8(false);

        msg = OscParser.encodeStringArg("/meters", "/meters/7");
        client.send(msg);
        sendQueue.add(msg);

        msg = OscParser.encodeStringArg("/meters", "/meters/2");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter6(boolean now){
        if(now) trimSendQueue();
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/6");
        client.send(msg);
        sendQueue.add(msg);
        Log.d("Meters2", "registerMeterInputs: " + msg);
    }

    public void requestMetersGroupB(boolean now, boolean opt){
        if(now) trimSendQueue();
        // Trimming resets the exclusion to 0 before this line sets 0x2.
        if(meterListener != null && opt) meterListener.setExcluded(0x2);

        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/1");
        client.send(msg);
        sendQueue.add(msg);

        requestMeter8(false);

        msg = OscParser.encodeStringArg("/meters", "/meters/7");
        client.send(msg);
        sendQueue.add(msg);

        msg = OscParser.encodeStringArg("/meters", "/meters/4");
        client.send(msg);
        sendQueue.add(msg);

        msg = OscParser.encodeStringArg("/meters", "/meters/2");
        client.send(msg);
        sendQueue.add(msg);

        // Unlike requestMeter5, this /meters/5 request carries two int arguments, both 0.
        msg = OscParser.encodeStringIntIntArg("/meters","/meters/5",0,0);
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter8(boolean trim){
        if(trim) trimSendQueue();
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/8");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter9(){
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/9");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter3(boolean trim){
        if(trim) trimSendQueue();
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/3");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter5(boolean trim){
        if(trim) trimSendQueue();
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/5");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter4(boolean trim){
        if(trim) trimSendQueue();
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/4");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter15(boolean trim){
        if(trim) trimSendQueue();
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/15");
        client.send(msg);
        sendQueue.add(msg);
    }


    /** Optionally trims the queue, then requests /meters/9 **/
    public void requestMeter9Fresh(boolean trim){
        if(trim) trimSendQueue();

        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/9");
        client.send(msg);
        sendQueue.add(msg);
    }

    public void requestMeter12(){
        byte[] msg = OscParser.encodeStringArg("/meters", "/meters/12");
        client.send(msg);
        sendQueue.add(msg);
    }

}
