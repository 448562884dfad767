/*
 * Binding for a /node query. encodeKey builds an OSC message to /node whose string argument is the
 * key without its first character, and getKey returns "/node" plus the key. A string reply is
 * split into fields on its first line only. Each field goes with its position to the
 * ParamListener's setField. It holds no value: get returns null, and setValue and the listener
 * methods do nothing.
 */
package app.parameter;

import android.os.Handler;

import app.osc2.OscMessage;
import app.osc2.OscParser;

public class NodeAdapter implements DataBinding {
    private final String nodeName;
    private final String nodePath;
    private final ParamListener callback;

    public NodeAdapter(String key, ParamListener listener) {
        this.callback = listener;
        if (key == null) {
            this.nodeName = null;
            this.nodePath = null;
        } else {
            this.nodePath = "/node" + key;
            // Drops the first character, so "/ch/01" gives "ch/01". An empty key makes substring
            // throw.
            this.nodeName = key.substring(1);
        }
    }

    protected void reportItem(int index, String text) {
        if (callback != null) {
            callback.setField(index, text);
        }
    }

    /**
     * Returns the first run of non-space characters only when a space follows it. "  ab cd" gives
     * "ab", but "ab" alone or blank text gives "".
     */
    public static String parseFirstWord(String text) {
        int length = text.length();
        int start = 0;
        int state = 0;

        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch == ' ') {
                if (state == 1) {
                    return text.substring(start, i);
                }
            } else {
                if (state == 0) {
                    start = i;
                    state = 1;
                }
            }
        }
        return "";
    }

    public static boolean isNodeType(String text) {
        // Reads the second character, so text shorter than two characters makes charAt throw.
        return text.charAt(1) == 'N';
    }

    public void clearListeners() {}

    public void setValue(Object value, Object tag) {}

    public void removeListener(ValueListener listener) {}

    public void addListener(ValueListener listener, boolean pushImmediately) {}

    /**
     * Delegates whatever responding is, because a node reply is only parsed and nothing is sent
     * back.
     */
    public void applyPacket(OscMessage msg, Handler handler, boolean responding) {
        applyPacketQuietly(msg, handler);
    }

    public void applyPacketQuietly(OscMessage msg, Handler handler) {
        if (msg.type != OscMessage.TYPE_STRING) {
            return;
        }

        String text = (String) msg.value;
        int length = text.length();
        // state 0 is between fields, 1 is inside a bare word, and 2 is inside double quotes, where
        // spaces are kept.
        int state = 0;
        int itemStart = 0;
        int itemIndex = 0;

        // For /ch/01/insert ON "My Name" followed by a newline, the fields are 0 "/ch/01/insert",
        // 1 "ON" and 2 "My Name". A bare word is reported only when a space or newline ends it.
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);

            // At the first newline, an open bare or quoted field is reported as it stands, and
            // parsing stops.
            if (ch == '\n') {
                if (state != 0) {
                    this.reportItem(itemIndex, text.substring(itemStart, i));
                }
                break; // only the first line is parsed
            }

            if (ch == ' ') {
                if (state == 1) {
                    this.reportItem(itemIndex, text.substring(itemStart, i));
                    itemIndex++;
                    state = 0;
                }
                continue;
            }

            // A quote inside a bare word is neither a field start nor an end, so it stays part of
            // the word.
            if (ch == '"') {
                if (state == 0) {
                    itemStart = i + 1;
                    state = 2;
                } else if (state == 2) {
                    this.reportItem(itemIndex, text.substring(itemStart, i));
                    itemIndex++;
                    state = 0;
                }
            } else if (state == 0) {
                itemStart = i;
                state = 1;
            }
        }
    }

    public Object get() {
        return null;
    }

    public String getKey() {
        return this.nodePath;
    }

    public byte[] encodeKey() {
        return OscParser.encodeStringArg("/node", this.nodeName);
    }
}
