package app.mixer.params;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

/**
 * Keeps two bindings in step: while active, a value change on one
 * is copied to the other.
 */
public class ExclusiveSelector implements ValueListener {
    /**
     * Whether changes are copied between the two bindings
     */
    public boolean active = false;
    /**
     * The first param
     */
    private final DataBinding one;
    /**
     * The second param
     */
    private final DataBinding two;

    /**
     * Create pair
     *
     * @param one the first param
     * @param two the second param
     */
    public ExclusiveSelector(DataBinding one, DataBinding two) {
        this.one = one;
        this.two = two;
        one.addListener(this, false);
        two.addListener(this, false);
    }


    @Override
    public void onValueChanged(Object obj, Object value, Object sender) {
        // Writes made here carry this as arg. The change they cause is therefore not copied back,
        // which stops an endless loop. A null arg (a value read from the console, or a local-only
        // update) is not copied either, so reading the console never writes to it.
        if (active && value != null && value != this) {
            if (sender == one) {
                two.setValue(obj, this);
            } else {
                one.setValue(obj, this);
            }
        }
    }
}
