package app.stub;

import app.state.Callback;

/**
 * Empty implementation of {@link Callback}.
 */
public class PlaceholderImpl implements Callback {
}
