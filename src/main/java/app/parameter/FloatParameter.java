/*
 * Float value with at most one listener. setValue stores the value and, if a listener is set,
 * calls it synchronously with the new value, a null extra and this object as sender. The value
 * starts at -90 until first set.
 */
package app.parameter;

public class FloatParameter {
    protected ValueListener listener;
    public float value = -90.0F;

    public void clearListener() {
        this.listener = null;
    }

    public void setValue(float newValue) {
        this.value = newValue;
        if (this.listener != null) {
            this.listener.onValueChanged(newValue, null, this);
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /** Same as setListener: replaces the one listener. */
    public void observe(ValueListener listener) {
        setListener(listener);
    }

    /** Same as setListener: replaces the one listener. */
    public void addListener(ValueListener listener) {
        setListener(listener);
    }
}
