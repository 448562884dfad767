/*
 * Binds one FX slot to the mixer through a NetworkBridge. The constructor creates adapters for the
 * slot's type, its insert flag and 64 parameter addresses, registers each one with the bridge, and
 * makes the slot a listener on its type adapter.
 */
package effects;

import app.fx.NumberFormats;
import app.mixer.params.ServerParam;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.rack.EffectFactory;
import app.rack.EffectSetter;
import app.rack.RackEffect;

/**
 * FX slot bound to the type, insert and 64 parameter addresses of one FX.
 */
public class MonoFxSlot extends RackEffect implements ValueListener {

	public MonoFxSlot(String prefix, int index, NetworkBridge bridge, EffectFactory factory, EffectSetter parent) {

		// Addresses are 1-based: with prefix /fx/, index 0 yields /fx/1. The par entries are
		// numbered 1 to 64 through NumberFormats.twoDigits.
		String path = prefix+(index+1);
		channel = index;
		this.factory = factory;
		target = parent;
		chain = new DataAdapter(path+"/type", 0);
		chain.addListener(this, true);
		bridge.registerAdapter(chain);

		this.inputParam = new DataAdapter(path+"/insert", true);
		bridge.registerAdapter(inputParam);

		effectSlots = new ServerParam[64];
		for (int i = 0; i < effectSlots.length; ++i) {
			effectSlots[i] = new ServerParam(path+"/par/" + NumberFormats.twoDigits(i+1), 0f);
			bridge.registerAdapter(effectSlots[i]);
		}
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public boolean isBypassed() {
		return false;
	}
}
