/*
 * Presents a float parameter as an on/off Boolean binding. On means the value is exactly onValue
 * (1.0f), and off is written as 0.0f. It listens to the target only while it has listeners, and
 * each target change reaches them as the recomputed Boolean with a null source.
 */
package app.mixer.params;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.osc2.OscMessage;
import app.parameter.DataAdapter;
import app.parameter.DataBinding;
import app.parameter.ValueListener;

public class FloatParam implements DataBinding, ValueListener {
    private DataAdapter target;
    protected List listeners = new ArrayList();
    private float onValue = 1.0f;

    public FloatParam(DataAdapter target) {
        this.target = target;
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
        // The target must hold a Float, otherwise this cast throws ClassCastException.
        notifyListeners((Float) value, arg, source);
    }

    @Override
    public void setValue(Object obj, Object arg) {
        sendBoolean((Boolean) obj, arg);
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
        // Only the first listener subscribes this object to the target. removeListener
        // unsubscribes it when the last listener leaves.
        if (listeners.size() == 0) {
            target.addListener(this, sync);
        }
        listeners.add(listener);
    }

    public void notifyListeners(Float obj, Object arg, Object sender) {
        Boolean val = get();
        // Because an iterator is used, a listener that adds or removes listeners during this loop
        // makes ArrayList throw ConcurrentModificationException.
        Iterator iter = listeners.iterator();
        ValueListener valueListener;
        while (iter.hasNext()) {
            valueListener = (ValueListener) iter.next();
            valueListener.onValueChanged(val, arg, null);
        }
    }

    @Override
    public Boolean get() {
        // This is exact float equality: 1.0 reads true, while 0.5 or 0.999 read false.
        return ((Float) target.get()).floatValue() == onValue;
    }

    /** Same as sendBoolean. */
    public void set(Boolean state, Object sender) {
        sendBoolean(state, sender);
    }

    public void sendBoolean(Boolean state, Object sender) {
        target.setValue(state ? onValue : 0.0f, sender);
    }
}
