/*
 * Per-fader settings: a fixed index, path suffixes appended to a channel name, and feature flags;
 * enabled defaults to true.
 */
package app.mixer5;

public class FaderConfig {
    public final int index;
    public String faderPath = "/mix/fader";
    public String onPath = "/mix/on";
    public boolean hasMute;
    public boolean hasFader;

    public FaderConfig(int i) {
        index = i;
    }
    public boolean enabled = true;

}
