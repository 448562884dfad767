/*
 * Holds one console value under an address key and moves it both ways. setValue changes it locally
 * and, when a tag is given, sends it to the console through MixService. applyPacket takes the
 * value from a parsed OSC message and posts listener notification to the given Handler. Both
 * decoding and encodeValue go by the runtime type of the held value, so the constructor's initial
 * value sets the wire type. The listener list is guarded by synchronizing on the list itself. Each
 * listener gets the value, a token and this adapter as sender.
 */
package app.parameter;

import android.os.Handler;
import android.util.Log;

import com.pelvenix.mxmix.core.data.MixService;

import app.osc2.OscMessage;
import app.osc2.OscParser;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter<T> implements DataBinding<T> {
    protected final List listeners = new ArrayList();
    protected Object value;
    protected String key;
    private boolean skipNextPacket = false;
    
    public DataAdapter(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public void clearListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Listeners are told first, with oldTag as their token. A null oldTag keeps the change local,
     * so no packet is sent.
     */
    public void setValue(Object newValue, Object oldTag) {
        value = newValue;
        notifyListeners(oldTag);

        if (oldTag != null && key != null && MixService.instance != null) {
            byte[] packet = encodeValue();
            if (packet != null) {
                MixService.instance.consoleData.send(packet);
            }
        }
    }

    /**
     * List.remove drops only the first matching entry, so a listener added twice stays registered
     * once.
     */
    public void removeListener(ValueListener<? super T> listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * ArrayList allows duplicates: a listener added twice is notified twice per change. The
     * warning is only logged; the add still happens.
     */
    public void addListener(ValueListener<? super T> listener, boolean initial) {
        synchronized (listeners) {
            listeners.add(listener);
            int count = listeners.size();
            if (count > 4) { // warn about unusually many bindings
                Log.d("DataAdapter", "Warning: " + count + " bindings: " + key + " " + this.toString());
            }
        }
    }

    public void applyPacket(OscMessage msg, final Handler mainLoop, boolean notify) {
        // While the flag is set, exactly one incoming message is discarded and the flag is
        // cleared.
        if (skipNextPacket) {
            skipNextPacket = false;
        } else {
            // A Float slot takes a Float as is. If the console sent an integer, for example
            // Integer 3, the Float cast fails and the slot stores 3.0f.
            if (value instanceof Float) {
                try {
                    value = (Float) msg.value;
                } catch (ClassCastException e) {
                    value = (float)(Integer)msg.value;
                }
            } else if (value instanceof Boolean) {
                value = msg.asBoolean();
            } else {
                value = msg.value;
            }

            Log.d("DataAdapter", "Packet value: " + key + " " + value);
            // Notification runs later on the Handler's thread with a null token, the same token a
            // local setValue without a tag gives.
            mainLoop.post(new Runnable() {
                public void run() {
                    notifyListeners(null);
                }
            });

            // With notify set, the newly applied value is sent straight back to the console.
            if (notify && MixService.instance != null) {
                byte[] packet = encodeValue();
                if (packet != null) {
                    MixService.instance.consoleData.send(packet);
                }
            }
        }
    }

    public void applyPacketQuietly(OscMessage msg, Handler mainLoop) {
        applyPacket(msg, mainLoop, false);
    }
    
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) value;
    }

    public String getKey() {
        return key;
    }

    public byte[] encodeKey() {
        return OscParser.encodeAddress(key);
    }
    
    /**
     * Boolean goes out as an int argument, 1 for true and 0 for false. Any other type, including
     * null, yields null, and both callers then send nothing.
     */
    public byte[] encodeValue() {
        if (value instanceof Float) {
            return OscParser.encodeFloatArg(key, (Float) value);
        } else if (value instanceof Integer) {
            return OscParser.encodeIntArg(key, (Integer) value);
        } else if (value instanceof Boolean) {
            return OscParser.encodeIntArg(key, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof String) {
            return OscParser.encodeStringArg(key, (String) value);
        }
        return null;
    }

    public void notifyListeners(Object token) {
        Object current = get();
        synchronized (listeners) {
            // current is read once before locking, so one pass gives every listener the same
            // value, in the order they were added.
            for (int i = 0; i < listeners.size(); i++) {
                ((ValueListener) listeners.get(i)).onValueChanged(current, token, this);
            }
        }
    }

    /** Same as setValue. */
    public void set(Object newValue, Object oldTag) {
        setValue(newValue, oldTag);
    }

    /** Same as addListener. */
    public void addObserver(ValueListener<? super T> listener, boolean initial) {
        addListener(listener, initial);
    }

    /** Same as removeListener. */
    public void removeObserver(ValueListener<? super T> listener) {
        removeListener(listener);
    }

    /** Same as notifyListeners. */
    public void notifyChanged(Object token) {
        notifyListeners(token);
    }

    /**
     * Replaces the entry at an existing position. index must be below the list size, or List.set
     * throws IndexOutOfBoundsException.
     */
    public void setListener(ValueListener listener, int index) {
        synchronized (listeners) {
            listeners.set(index, listener);
        }
    }
}
