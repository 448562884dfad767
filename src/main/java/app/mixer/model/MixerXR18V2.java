/*
 * Reuses the Mixer18 model unchanged, but reports the suffix "XR18V2".
 */
package app.mixer.model;

public final class MixerXR18V2 extends Mixer18 {
    @Override
    public String getSuffix() {
        return "XR18V2";
    }
}
