/*
 * Rack effect that replaces itself when its type value changes. onValueChanged treats its first
 * argument as an effect type, and loadEffect asks the factory for a matching effect on this
 * channel, moves this effect's wiring onto it and installs it through target. factory, chain and
 * target must already be set before loadEffect runs, or it throws a NullPointerException.
 */
package app.rack;

import android.util.Log;

import app.mixer.params.ServerParam;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.params.Parameter;

public class RackEffect implements ValueListener {

    public DataAdapter chain;
    public int channel;
    public ServerParam[] effectSlots;
    public int index;
    public DataAdapter inputParam;
    public DataAdapter label;
    public String name;
    public DataAdapter outputParam;
    public Parameter[] params;
    public DataAdapter routeParam;
    public int sourceId;
    public int state;
    public Boolean bypassed;
    public int refCount;
    protected EffectFactory factory;
    protected EffectSetter target;

    /**
     * Both constructors start with the label text "---", state 0, sourceId -1, not bypassed and
     * refCount 1.
     */
    public RackEffect(String name) {
        this.label = new DataAdapter(null, "---");
        this.state = 0;
        this.sourceId = -1;
        this.bypassed = false;
        this.refCount = 1;
        this.name = name;
    }

    public RackEffect() {
        this.label = new DataAdapter(null, "---");
        this.state = 0;
        this.sourceId = -1;
        this.bypassed = false;
        this.refCount = 1;
    }

    @Override
    public void onValueChanged(Object dataAdapter, Object value1, Object value2) {
        loadEffect((Integer) dataAdapter, value1, value2);
    }

    // Takes over the slot wiring of the replaced effect and flags the slots that carry options
    private void copyFrom(RackEffect other) {
        this.channel = other.channel;
        this.factory = other.factory;
        this.target = other.target;
        this.chain = other.chain;
        this.effectSlots = other.effectSlots;
        this.inputParam = other.inputParam;
        this.outputParam = other.outputParam;
        this.routeParam = other.routeParam;
        if (this.params != null) {
            for (int i = 0; i < params.length; i++) {
                Parameter parameter = this.params[i];
                this.effectSlots[i].floatFormat = (parameter != null && parameter.options != null);
            }
            return;
        }
        int length = this.effectSlots.length;
        for (int i = 0; i < length; i++) {
            this.effectSlots[i].floatFormat = false;
        }
    }

    public void loadEffect(Integer index, Object value1, Object value2) {
        // The channel goes in as the slot index and the requested type as the effect type.
        RackEffect here = this.factory.findEffect(this.channel, index);

        // A null result leaves the current effect and the chain listener unchanged.
        if (here == null) {
            Log.d("RackEffect", "New FX is null");
            return;
        }

        this.chain.setListener(here, 0);

        here.copyFrom(this);
        this.target.setEffect(this.channel, here);

    }

    public boolean isBypassed() {
        return bypassed;
    }

    public boolean isEnabled() {
        return false;
    }

}
