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
 * FX slot bound to the type and 64 parameter addresses of one FX; the first four slots also have left and right sources.
 */
public class SourcedFxSlot extends RackEffect  implements ValueListener {
	
	public SourcedFxSlot(String prefix, int index, NetworkBridge bridge, EffectFactory factory, EffectSetter parent) {

		String path = prefix+(index+1);
		channel = index;
		this.factory = factory;
		target = parent;
		chain = new DataAdapter(path+"/type", 0);
		chain.addListener(this, true);
		bridge.registerAdapter(chain);

		// only the first four slots have selectable sources
		if (index < 4) {
			// This covers "/fx/1" to "/fx/4". For index 4 and above, outputParam and routeParam
			// are not assigned here, so code using them must allow for those slots.
			this.outputParam = new DataAdapter(path+"/source/l", 0);
			bridge.registerAdapter(this.outputParam);
			this.routeParam = new DataAdapter(path+"/source/r", 0);
			bridge.registerAdapter(this.routeParam);
		}

		// Numbering starts at 1: effectSlots[i] maps to "/par/" plus i + 1, so effectSlots[0] is
		// parameter 1 and effectSlots[63] is parameter 64.
		effectSlots = new ServerParam[64];
		for (int i = 0; i < effectSlots.length; ++i) {
			effectSlots[i] = new ServerParam(path+"/par/" + NumberFormats.twoDigits(i+1), 0f);
			bridge.registerAdapter(effectSlots[i]);
		}
	}

	/**
	 * Always false, as isBypassed below is too.
	 */
	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public boolean isBypassed() {
		return false;
	}
}
