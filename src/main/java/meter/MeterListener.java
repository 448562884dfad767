package meter;

public interface MeterListener {
	/**
	 * Set which meters are excluded.
	 * @param excluded - excluded value
	 */
	void setExcluded(int excluded);
	/**
	 * Receives a command name together with its raw byte payload.
	 */
	void onMessage(String cmd,byte[] data);
}
