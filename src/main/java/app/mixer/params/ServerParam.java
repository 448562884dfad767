package app.mixer.params;

import com.pelvenix.mxmix.core.data.MixService;

import app.osc2.OscParser;
import app.parameter.DataAdapter;

/**
 * Adapter whose writes update local listeners and may also go out to the server.
 */
public class ServerParam extends DataAdapter {
    /**
     * When set, the value is sent to the server as an integer instead of a float
     */
    public boolean floatFormat = false;

    public ServerParam(String key, Float value) {
        super(key, value);
    }

    /**
     * Set the value and send to the server
     *
     * @see app.parameter.DataAdapter#setValue(Object, Object)
     */
    @Override
    public void setValue(Object value, Object arg) {
        setAndSend((Float) value, arg);
    }

    /**
     * Make a copy of the param preserving representation
     *
     * @return the copy
     */
    public ServerParam copy() {
        ServerParam param = new ServerParam(key, (Float) value);
        param.floatFormat = floatFormat;
        return param;
    }

    /**
     * Set the value locally and, when a sender is given, send it to the server
     *
     * @param value the new value
     * @param arg   the sender
     */
    public void setAndSend(Float value, Object arg) {
        // The local update and notification happen even when nothing is sent.
        this.value = value;
        notifyListeners(arg);
        // Nothing is sent for a null arg, a null key, or when no service instance exists.
        if (arg != null && key != null && MixService.instance != null) {
            // intValue truncates toward zero, so 2.7 is sent as 2.
            byte[] packet = floatFormat ? OscParser.encodeIntArg(key, value.intValue()) : OscParser.encodeFloatArg(key, value);
            MixService.instance.consoleData.send(packet);
        }
    }
}
