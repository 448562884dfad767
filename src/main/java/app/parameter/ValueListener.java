/*
 * Callback receiving a new value, a caller-chosen extra token and the sending object.
 */
package app.parameter;

public interface ValueListener<T> {
    public void onValueChanged(T value, Object extra, Object sender);
}
