/*
 * Finds consoles by sending an /xinfo request every 3 s and reporting each /xinfo reply to a
 * DiscoveryListener through MixService.mainHandler. startSearch broadcasts the request, while
 * startDirectSearch connects to one address on the client's port and sends only there. Both make
 * this object the client's packet handler, start the client and then start a SearchLoop thread. If
 * client.start throws a RuntimeException the error is logged and no loop starts. stopSearch ends
 * the loop at its next check.
 */
package app.network;

import android.util.Log;

import app.network2.NetworkIO;
import app.osc2.OscMessage;
import app.osc2.OscParser;
import app.scan.DiscoveryListener;
import app.scan.PacketListener;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.data.network.io.NetworkException;

import java.net.InetAddress;

public class NetworkSearch implements PacketListener {
    /**
     * Encoded once and reused for every request.
     */
    private static final byte[] INFO_REQUEST = OscParser.encodeAddress("/xinfo");

    private OscParser codec;
    private NetworkIO client;
    private DiscoveryListener listener;
    private volatile boolean searching, running;

    /**
     * Overwritten by each packet, so reply fields are copied into strings before posting.
     */
    private final OscMessage parsedPacket = new OscMessage();

    public NetworkSearch() {
        codec = new OscParser();
        searching=false;
        running=false;
    }

    @Override
    public void onPacketReceived(byte[] buffer, int amountReceived, InetAddress remoteAddress, int remotePort) {
        if(buffer == null) return;
        OscMessage packet = parsedPacket;
        codec.parse(buffer,0,packet);
        if(packet.address == null || packet.arguments == null) return; //invalid packet
        // Needs at least 4 arguments: argument 0 is ignored and arguments 1 to 3 become name,
        // model and serial.
        if (packet.address.equals("/xinfo") && packet.arguments.length >= 4) {
            // The values are copied now because the next packet overwrites parsedPacket before the
            // posted Runnable runs.
            MixService.mainHandler.post(new SearchResultPoster(packet.arguments[1].value.toString(),packet.arguments[2].value.toString(),packet.arguments[3].value.toString(),remoteAddress,remotePort));
        }
    }

    public void startSearch(NetworkIO bridge, DiscoveryListener devListener) {
        searching=true;
        running=true;
        client = bridge;
        listener = devListener;
        client.setHandler(this);
        try{
            client.start();
        }catch(RuntimeException e){
            Log.e("NetworkSearch", "Could not start network: " + e.getMessage());
            return;
        }
        new Thread(new SearchLoop()).start();
    }

    public void startDirectSearch(NetworkIO bridge, DiscoveryListener devListener, InetAddress address) {
        // With searching false, SearchLoop sends to the connected address instead of broadcasting.
        searching=false;
        running=true;
        client = bridge;
        listener = devListener;
        client.setHandler(this);

        try{
            client.connect(address, client.getPort());
            client.start();
        }catch(RuntimeException e){
            Log.e("NetworkSearch", "Could not start network: " + e.getMessage());
            return;
        }

        new Thread(new SearchLoop()).start();
    }

    public void stopSearch(){
        running=false;
    }

    private class SearchLoop implements Runnable{
        @Override
        public void run() {
            while(running){

                if(searching) client.broadcast(INFO_REQUEST);
                else client.send(INFO_REQUEST);

                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop by clearing running.
                    running = false;
                }
            }
        }
    }

    private class SearchResultPoster implements Runnable {

        private String name, model, serial;
        private InetAddress address;
        private int port;

        public SearchResultPoster(String name, String model, String serial, InetAddress address, int port){
            this.name=name;
            this.model=model;
            this.serial=serial;
            this.address=address;
            this.port=port;
        }

        @Override
        public void run() {
            // The listener is read when this runs, so a later start call's listener receives
            // results still waiting to be posted.
            listener.onDeviceDiscovered(name,model,serial,address,port);
        }
    }



}
