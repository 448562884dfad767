package progress;

/**
 * Progress of a long transfer (show upload): start, percent steps, completion, or an error.
 */
public interface ProgressListener {
	void onStart();

	void onProgress(int percent);

	void onComplete();

	void onError();
}
