/*
 * Supplies the concrete host: init sets up ThemePalette, createState returns a new PlaceholderImpl
 * as the callback, and each createController call builds a fresh DefaultFormatRegistry.
 */
package app.playerhost;

import app.state.Callback;
import app.stub.PlaceholderImpl;
import app.theme2.ThemePalette;
import io.format.DefaultFormatRegistry;
import io.format.FormatRegistry;

/** @noinspection unused*/
public class DefaultHost extends Host {

    @Override
    public void init() {
        ThemePalette.initialize();
    }

    @Override
    protected Callback createState() {
        return new PlaceholderImpl();
    }

    @Override
    public FormatRegistry createController() {
        return new DefaultFormatRegistry();
    }
}
