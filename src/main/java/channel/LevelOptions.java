package channel;

/**
 * Which parts of the mix section a strip has. The defaults fit an input strip: sends and pan, and
 * an assignment to the main bus.
 */
public class LevelOptions {
    public boolean sendsEnabled = true;
    public boolean panEnabled = true;
    // The strip is the main output itself, so it has no assignment to the main bus.
    public boolean mainOutput = false;
}
