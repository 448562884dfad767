package app.state;

/**
 * Marker for the state object a {@link app.playerhost.Host} creates; it declares no methods.
 */
public interface Callback {
}
