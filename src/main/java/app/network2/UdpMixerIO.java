/*
 * UDP transport whose port starts at 10024 until connect replaces it.
 */
package app.network2;

public class UdpMixerIO extends UdpNetworkIO {

	public UdpMixerIO() {
		super(10024);
	}
}
