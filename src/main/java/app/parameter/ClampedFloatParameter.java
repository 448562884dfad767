/*
 * Float parameter that raises maxValue, starting at -10, whenever setValue gets a higher value,
 * then stores and reports the value as FloatParameter does.
 */
package app.parameter;

public class ClampedFloatParameter extends FloatParameter {
    public float maxValue = -10.0F;

    @Override
    public void clearListener() {
        listener = null;
    }

    @Override
    public void setValue(float newValue) {
        if (newValue > maxValue) {
            maxValue = newValue;
        }
        super.setValue(newValue);
    }

    @Override
    public void setListener(ValueListener listener) {
        this.listener = listener;
    }
}
