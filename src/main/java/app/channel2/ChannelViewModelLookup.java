/*
 * Returns the ChannelViewModelNames class name after passing it through d_2.d, cast to String.
 */
package app.channel2;

import na.d_2;
import na.e_2;

public abstract class ChannelViewModelLookup implements e_2 {

	public static String resolveViewModelClassName() {
		return (String) d_2.d( ChannelViewModelNames.getViewModelClassName() );
	}
}
