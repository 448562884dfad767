package config;

/**
 * Address suffix of the console model in use (MixerChannelBase.getSuffix), set when a session
 * starts.
 */
public final class SuffixConfig {
	private static String suffix = "";

	private SuffixConfig() {
	}

	public static void setSuffix(String value) {
		suffix = value;
	}
}
