/*
 * Mutable per-channel description; group starts at -2, muted and solo start false, and visible
 * starts true.
 */
package app.mixer5;

public class ChannelSpec {
    public int channel;
    public String name;
    public int bus;
    public int group = -2;
    public String label;
    public boolean muted = false;
    public boolean solo = false;
    public boolean visible = true;

}
