package app.stub;

import callback.Callback;

/**
 * Empty implementation of {@link Callback}.
 */
public class PlaceholderImpl implements Callback {
}
