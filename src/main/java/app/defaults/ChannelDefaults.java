package app.defaults;

/**
 * Defaults applied to a channel when a mix is chosen: recorder on/off, pan and fader step, mute.
 */
public class ChannelDefaults {
	public boolean recorder;
	public int pan;
	public int fader;
	public boolean mute;

	public void reset() {
		recorder = false;
		pan = 0;
		fader = 0;
		mute = false;
	}
}
