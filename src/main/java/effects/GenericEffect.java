/*
 * Builds a rack effect whose parameter count scales with a channel count. It creates 32 unlabelled
 * gain slots per channel. It always reports itself enabled and reports bypassed only for two
 * channels.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;

public class GenericEffect extends RackEffect {
    public final int channels;

    public GenericEffect(int ch, String name, int drawable) {
        super(name);

        // Channels must be set before the array is sized. A count of 0 gives an empty array, and a
        // negative count throws NegativeArraySizeException.
        channels = ch;
        sourceId = drawable;
        // 32 bands per channel
        params = new Parameter[32 * channels];
        for (int i = 0; i < params.length; i++) {
            params[i] = new Parameter("", -15, 15, 0.5f, false, false, " dB", 1);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isBypassed() {
        // Only a two-channel instance, with 64 slots, reports bypassed; a one-channel instance
        // with 32 slots does not.
        return channels == 2;
    }
}
