/*
 * Presents one bit of an integer parameter as a Boolean binding. It listens to the target only
 * while it has listeners of its own, and on each target change it passes the bit's current state
 * on to them. Each write reads the target's whole integer, changes the one bit and writes the
 * integer back. The packet and key methods do nothing, so the binding has no network key of its
 * own.
 */
package app.mixer.params;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.osc2.OscMessage;
import app.parameter.DataAdapter;
import app.parameter.DataBinding;
import app.parameter.ValueListener;

public class BitFlagParam implements DataBinding, ValueListener {
    protected List listeners = new ArrayList();
    /**
     * When set, turning the bit on clears all other bits
     */
    private boolean momentary = false;
    /**
     * The bit index
     */
    private int bit;
    /**
     * The target parameter
     */
    private DataAdapter target;

    public BitFlagParam(DataAdapter target, int bit) {
        this.target = target;
        this.bit = bit;
    }

    @Override
    public byte[] encodeKey() {
        return new byte[0];
    }

    @Override
    public void applyPacket(OscMessage msg, Handler handler, boolean fromNetwork) {

    }

    @Override
    public void applyPacketQuietly(OscMessage msg, Handler handler) {

    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void clearListeners() {
        listeners.clear();
        target.removeListener(this);
    }

    @Override
    public void onValueChanged(Object value, Object arg, Object source) {
        notifyListeners((Integer) value, arg, source);
    }

    @Override
    public void setValue(Object obj, Object arg) {
        setBit((Boolean) obj, arg);
    }

    @Override
    public void removeListener(ValueListener listener) {
        listeners.remove(listener);
        if (listeners.size() == 0) {
            target.removeListener(this);
        }
    }

    @Override
    public void addListener(ValueListener listener, boolean sync) {
        // Only the first listener subscribes this object to the target, so it holds at most one
        // subscription there. removeListener drops that subscription when the list empties.
        if (listeners.size() == 0) {
            target.addListener(this, sync);
        }
        listeners.add(listener);
    }

    public void notifyListeners(Integer obj, Object arg, Object sender) {
        // Listeners get the bit recomputed from the target, not the raw integer, and always a null
        // source.
        Boolean val = get();
        for (int i = 0; i < listeners.size(); i++) {
            ((ValueListener) listeners.get(i)).onValueChanged(val, arg, null);
        }
    }

    @Override
    public Boolean get() {
        // Masks the target's integer with the bit. For example, value 5 (binary 101) with bit 2
        // gives 4, so true, while bit 1 gives 0, so false.
        return (((Integer) target.get()).intValue() & 1 << bit) != 0;
    }

    /**
     * Set the bit
     *
     * @param state the value
     * @param arg   the sender
     */
    public void setBit(Boolean state, Object arg) {
        if (momentary && state) {
            target.setValue(1 << bit, arg);
        } else if (state) {
            target.setValue(((Integer) target.get()).intValue() | 1 << bit, arg);
        } else {
            // XOR with -1 inverts the mask, so only this bit is cleared: 5 with bit 2 becomes 1.
            target.setValue(((Integer) target.get()).intValue() & (1 << bit ^ -1), arg);
        }
    }
}
