/*
 * Supplies one fixed, fully qualified view-model class name as a constant string.
 */
package app.channel2;

public abstract class ChannelViewModelNames {

	public static String getViewModelClassName() {
		return "com.pelvenix.mxmix.fragments.channel.ChannelViewModel";
	}
}
