package meter;

import android.util.Log;

import app.network.NetworkBridge;
import app.network2.NetworkIO;
import app.mixer4.MixerChannelBase;

/**
 * Base for meters; registers itself as the bridge's meter listener.
 */
public abstract class MeterBase implements MeterListener {
	protected int level;
	protected final NetworkIO meterModel;
	/**
	 * Every subclass instance becomes the bridge's meter listener as soon as it is constructed.
	 */
	public MeterBase(MixerChannelBase source , NetworkBridge bridge) {
		this.source = source;
		meterModel =  bridge.client;
		bridge.setMeterListener(this);
	}
	
	protected final MixerChannelBase source ;
	
	/** Excluded meters, as set by setExcluded */
	protected int excluded = 0;
	
	/**
	 * Set which meters are excluded.
	 * @param excluded - excluded value
	 */
	@Override
	public void setExcluded(int excluded) {
		// Only stored and logged here; subclasses read the field to decide which meters to skip.
		this.excluded = excluded;	
		Log.d("Meter", "Exclude " + excluded);
	}
	
}
