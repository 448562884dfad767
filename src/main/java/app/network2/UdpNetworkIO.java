/*
 * Carries raw byte packets over one UDP socket with two worker threads. start opens a socket on
 * any free local port with broadcast enabled and launches two threads: a listener that hands each
 * datagram to the handler, and a sender that drains a shared queue. send and broadcast only
 * enqueue. send does nothing until connect has stored a destination. stop clears the listening
 * flag, interrupts both threads and closes the socket, after which start can open a fresh one.
 */
package app.network2;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.Queue;

public abstract class UdpNetworkIO extends NetworkIO {

	/**
	 * Shared by enqueue and the send thread, and every access locks on it, so a packet added
	 * during a drain waits for the next pass.
	 */
	private final Queue sendQueue = new LinkedList();
	private int port;
	private DatagramSocket socket;
	private DatagramPacket target;
	private volatile boolean listening;
	private Thread listenThread;
	private Thread sendThread;

	public UdpNetworkIO(int port) {
		this.port = port;
	}

	private void enqueue(DatagramPacket packet) {
		synchronized (sendQueue) {
			sendQueue.add(packet);

			if (sendThread != null) {
				// The interrupt cuts the sender's eight-second sleep short. If the sender is
				// mid-drain, the pending interrupt makes its next sleep return at once.
				sendThread.interrupt();
			}
		}
	}

	@Override
	public void connect(InetAddress address, int port) {
		// Replaces the port given at construction, so getPort reports the remote port afterwards.
		// The one-byte packet is kept only for its address.
		this.port = port;
		target = new DatagramPacket(new byte[]{0}, 1, address, this.port);
	}

	@Override
	public int getPort() {
		return port;
	}

	@Override
	public boolean isClosed() {
		// A socket exists only between a successful start and stop, and is closed early after too
		// many receive errors.
		return socket == null || socket.isClosed();
	}

	@Override
	public void send(byte[] data) {
		if (target == null)
			return;

		enqueue(new DatagramPacket(data, data.length, target.getSocketAddress()));
	}

	@Override
	public void broadcast(byte[] data) {

		try {
			enqueue(new DatagramPacket(data, data.length, InetAddress.getByName("255.255.255.255"), 10024));
			enqueue(new DatagramPacket(data, data.length, InetAddress.getByName("255.255.255.255"), 10023));
		} catch (UnknownHostException e) {
			Log.e("UDPNetworkIO", "Broadcast address not found");
		} catch (NullPointerException e) {
			Log.e("UDPNetworkIO", "NPE while broadcasting");
		}
	}

	@Override
	public void start() {

		if (!listening) {

			try {
				socket = new DatagramSocket();
				socket.setBroadcast(true);
				listening = true;
				// Both runnables copy the socket field when they are constructed, so the socket
				// must be assigned first. listening must be true before the threads start, or
				// their loops exit at once.
				listenThread = new Thread(new ListenThread(), "NetListen");
				sendThread = new Thread(new SendThread(sendQueue), "NetSend");
				listenThread.start();
				sendThread.start();
			} catch (SocketException e) {
				listening = false;
				Log.e("UDPNetworkIO", "Socket exception white start listening");
			}
		} else
			Log.e("UDPNetworkIO", "Is already listening, will not start a new thread");
	}

	@Override
	public void stop() {
		listening = false;

		if (sendThread != null) {
			sendThread.interrupt();
			sendThread = null;
		}

		if (listenThread != null) {
			listenThread.interrupt();
			listenThread = null;
		}

		if (socket != null) {
			socket.close();
			socket = null;
		}
	}

	private class ListenThread implements Runnable {

		private byte[] buffer = new byte[512];
		private final DatagramSocket sock = socket;
		private DatagramPacket packet;
		private int errorCount = 0;

		public ListenThread() {
			packet = new DatagramPacket(buffer, buffer.length);
		}

		@Override
		public void run() {
			Log.d("UDPNetworkIO", "Listen thread started");

			while (listening && !sock.isClosed()) {
				try {
					sock.receive(packet);
					handler.onPacketReceived(java.util.Arrays.copyOf(packet.getData(), packet.getLength()), packet.getLength(), packet.getAddress(), packet.getPort());
					// receive shrinks the packet length to each datagram's size. Restoring 512
					// keeps the next datagram from being cut to the previous one's length.
					packet.setLength(512);
				} catch (IOException e) {
					Log.e("UDPNetworkIO", "ListenThread: IOException");
					errorCount++;

					// Stop listening after too many receive errors
					if (errorCount > 15) {
						listening = false;
						sock.close();
					}
				} catch (UnsupportedOperationException ignored) {
				}
			}

			Log.d("UDPNetworkIO", "Listen thread stopped");
		}
	}

	private class SendThread implements Runnable {
		private final Queue queue;
		private final DatagramSocket sock = socket;

		public SendThread(Queue v) {
			queue = v;
		}

		@Override
		public void run() {
			Log.d("UDPNetworkIO", "Send thread started");

			while (listening && !sock.isClosed()) {

				synchronized (queue) {

					for (Object object : queue) {
						DatagramPacket packet = (DatagramPacket) object;

						try {
							sock.send(packet);
						} catch (IOException e) {
							Log.d("UDPNetworkIO", "Send thread IOException");
						} catch (UnsupportedOperationException e) {
							Log.d("UDPNetworkIO", "Unsupported operation");
						}
					}

					queue.clear();
				}

				// Woken early by enqueue() when new packets are queued
				try {
					Thread.sleep(8000);
				} catch (InterruptedException ignored) {
				}
			}
			
			Log.d("UDPNetworkIO", "Send thread stopped");
		}
	}
}
