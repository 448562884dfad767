package monitor;

/**
 * Session watchdog with its timeout in seconds; the service stops it when it is destroyed.
 */
public final class TimeoutMonitor {
	private final int timeoutSeconds;
	private volatile boolean stopped;

	public TimeoutMonitor(int timeoutSeconds) {
		this.timeoutSeconds = timeoutSeconds;
	}

	public void stop() {
		stopped = true;
	}
}
