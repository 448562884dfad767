/*
 * Builds an FX bank of MonoFxSlots. The constructor first fills the inherited primaryFx and levels
 * arrays, then creates one slot per effect wired to the bridge and loads effect 0 into it.
 */
package effects;

import app.network.NetworkBridge;
import app.parameter.FloatParameter;
import app.rack.EffectFactory;
import app.rack.RackChain;
import app.rack.RackEffect;

/**
 * FX bank whose slots are {@link MonoFxSlot}s.
 */
public class DualFxBank extends RackChain {

	public DualFxBank(NetworkBridge bridge, int numeffects, int numUiParams, int numCtrlParams, EffectFactory factory) {
		super(factory);
		for (int i=0; i< primaryFx.length; ++i) {
			primaryFx[i] = new FloatParameter();
		}
		for (int i=0; i< levels.length; ++i) {
			levels[i] = new FloatParameter();
		}
		effects = new RackEffect[numeffects];
		inputCount=numUiParams;
		outputCount=numCtrlParams;
		for (int i=0; i< effects.length; ++i) {
			// Slot i is addressed under /fx/ with the number i+1, so slot 0 uses /fx/1.
			effects[i] = new MonoFxSlot("/fx/", i, bridge, factory, this);
			effects[i].loadEffect(0, this, this);
		}
	}
}
