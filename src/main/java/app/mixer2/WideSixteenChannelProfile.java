/*
 * Same sixteen-channel profile, differing only by reporting suffix "16W" instead of "16".
 */
package app.mixer2;

public final class WideSixteenChannelProfile extends SixteenChannelProfile {
    @Override
    public String getSuffix() {
        return "16W";
    }
}
