package effects;

import app.network.NetworkBridge;
import app.parameter.FloatParameter;
import app.rack.EffectFactory;
import app.rack.RackChain;
import app.rack.RackEffect;

/**
 * FX bank whose slots are {@link SourcedFxSlot}s.
 */
public class TripleFxBank extends RackChain {

	/**
	 * Works like DualFxBank but also fills alsaVex. Its slots are SourcedFxSlots, so only slots 0 to
	 * 3 get source addresses. Each slot loads effect 0 as soon as it is created.
	 */
	public TripleFxBank(NetworkBridge bridge, int numeffects, int numUiParams, int numCtrlParams, EffectFactory factory) {
		super(factory);
		for (int i=0; i< primaryFx.length; ++i) {
			primaryFx[i] = new FloatParameter();
		}
		for (int i=0; i< levels.length; ++i) {
			levels[i] = new FloatParameter();
		}
		for (int i=0; i< alsaVex.length; ++i) {
			alsaVex[i] = new FloatParameter();
		}
		effects = new RackEffect[numeffects];
		inputCount=numUiParams;
		outputCount=numCtrlParams;
		for (int i=0; i< effects.length; ++i) {
			effects[i] = new SourcedFxSlot("/fx/", i, bridge, factory, this);
			effects[i].loadEffect(0, this, this);
		}
	}
}
