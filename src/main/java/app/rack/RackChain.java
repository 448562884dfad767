/*
 * Base for an effect chain that installs effects into its slots. It keeps an owner factory,
 * fixed-size parameter arrays (16 primary, 8 levels, 32 alsaVex) and four DataAdapters, each
 * wrapping its own fresh 80-float buffer.
 */
package app.rack;

import app.parameter.DataAdapter;
import app.parameter.FloatParameter;

public abstract class RackChain implements EffectSetter {
    public int inputCount;
    public int outputCount;
    public EffectFactory owner;

    public DataAdapter paramBufferA;

    public DataAdapter paramBufferD;

    public DataAdapter paramBufferC;

    public DataAdapter paramBufferB;

    public FloatParameter[] primaryFx;

    public FloatParameter[] alsaVex;

    public RackEffect[] effects;

    public FloatParameter[] levels;

    public RackChain(EffectFactory owner) {
        this.owner = owner;
        primaryFx = new FloatParameter[16];
        levels = new FloatParameter[8];
        alsaVex = new FloatParameter[32];

        paramBufferA = new DataAdapter(null, new float[80]);
        paramBufferB = new DataAdapter(null, new float[80]);
        paramBufferC = new DataAdapter(null, new float[80]);
        paramBufferD = new DataAdapter(null, new float[80]);
    }

    /**
     * The effects array is not allocated in this class, so it must be assigned before setEffect is
     * called, and index must lie within it.
     */
    @Override
    public void setEffect(int index, RackEffect effect) {
        this.effects[index] = effect;
    }
}
