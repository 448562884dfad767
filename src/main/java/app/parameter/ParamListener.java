package app.parameter;

/**
 * Receives the items of a node reply from NodeAdapter, one call per item in reply order.
 */
public interface ParamListener {
    /**
     * index counts the items of the first reply line from 0; text is the item without quotes.
     */
    void setField(int index, String text);
}
