/*
 * Contract for objects bound to a console address: the key and its OSC encoding, a readable and
 * settable value, listener management, and entry points for incoming parsed OSC messages.
 */
package app.parameter;

import android.os.Handler;

import app.osc2.OscMessage;

public interface DataBinding<T> {
    public String getKey();
    public byte[] encodeKey();

    public T get();
    public void setValue(Object newValue, Object oldTag);

    public void addListener(ValueListener<? super T> listener, boolean initialNotify);
    public void removeListener(ValueListener<? super T> listener);
    public void clearListeners();
    
    public void applyPacket(OscMessage msg, Handler mainLoop, boolean notify);
    public void applyPacketQuietly(OscMessage msg, Handler mainLoop);
}
