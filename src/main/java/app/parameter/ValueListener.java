package app.parameter;

public interface ValueListener {
    /**
     * value is the new value, extra is the caller's token and sender is the object that changed.
     */
    public void onValueChanged(Object value, Object extra, Object sender);
}
