/*
 * Holds one band's per-point curve values and the flag that lets sumBands include it.
 */
package app.eq.response;

public class ChannelData {

    public boolean enabled = true;
    public float[] values;

    public ChannelData(int size) {
        values = new float[size];
    }
}
