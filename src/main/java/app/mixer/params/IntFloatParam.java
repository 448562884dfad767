/*
 * Presents an integer parameter as a Float binding. It listens to the target only while it has
 * listeners, and passes each change on as the converted float with a null source. Floats written
 * to it go back to the target as truncated integers.
 */
package app.mixer.params;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.osc2.OscMessage;
import app.parameter.DataAdapter;
import app.parameter.DataBinding;
import app.parameter.ValueListener;

public class IntFloatParam implements DataBinding, ValueListener {
    private DataAdapter target;
    protected final List listeners = new ArrayList();

    public IntFloatParam(DataAdapter target) {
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
        // The target's value must be an Integer, or this cast throws ClassCastException.
        notifyListeners((Integer) value, arg, source);
    }

    @Override
    public void setValue(Object obj, Object arg) {
        setFloat((Float) obj, arg);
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
        if (listeners.size() == 0) {
            target.addListener(this, sync);
        }
        listeners.add(listener);
    }

    public void notifyListeners(Integer obj, Object arg, Object sender) {
        Float val = get();
        for (int i = 0; i < listeners.size(); i++) {
            ((ValueListener) listeners.get(i)).onValueChanged(val, arg, null);
        }
    }


    @Override
    public Float get() {
        // The Integer widens to float, so values above 2^24 may round: 16777217 reads as
        // 16777216.0.
        return (float) ((Integer) target.get());
    }

    public void setFloat(Float fl, Object arg) {
        // The cast truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1. NaN becomes 0, and
        // floats outside the int range clamp to the int limits.
        target.setValue((int) fl.floatValue(), arg);
    }
}
