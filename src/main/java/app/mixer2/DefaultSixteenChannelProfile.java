/*
 * Reuses SixteenChannelProfile unchanged, including its layout, strips and suffix "16".
 */
package app.mixer2;

public class DefaultSixteenChannelProfile extends SixteenChannelProfile {
}
