package app.show;

/**
 * Factory the service keeps for show files; shows themselves are built through ShowFile.load and
 * the ShowFile constructor.
 */
public final class ShowFactory {
}
