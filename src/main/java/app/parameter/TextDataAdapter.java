/*
 * String adapter carrying a label. getDisplayText shows the held value, or the label when that
 * value is empty, so an unnamed slot still shows text.
 */
package app.parameter;

import java.util.ArrayList;
import java.util.List;

public class TextDataAdapter extends DataAdapter<String> {
    protected String label;
    protected List extras = new ArrayList();
    public TextDataAdapter(String key, String value, String label) {
        super(key, value);
        this.label = label;
    }
    public String getLabel() {
        return label;
    }
    /** Same as getLabel: the default name shown while the console holds none. */
    public String getFallback() {
        return label;
    }
    public String getDisplayText() {
        // Only the exact empty string falls back; a value of spaces is shown as it is.
        if(((String)value).equals("")) {
            return label;
        } else {
            return (String) super.get();
        }
    }
}
