/*
 * Abstract transport for mixer traffic: subclasses open, address, send and broadcast raw byte
 * arrays and pass incoming packets to the listener stored by setHandler.
 */
package app.network2;

import app.scan.PacketListener;

import java.net.InetAddress;

public abstract class NetworkIO {

	protected PacketListener handler;

	public void setHandler(PacketListener handler) {
		this.handler = handler;
	}

	public abstract void connect(InetAddress address, int port);
	public abstract int getPort();
	public abstract boolean isClosed();
	public abstract void send(byte[] data);
	public abstract void broadcast(byte[] data);
	public abstract void start();
	public abstract void stop();
}
