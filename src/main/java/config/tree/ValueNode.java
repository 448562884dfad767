/*
 * Holds a list of string values plus optional ObjectNode children, written and read as a bracketed
 * group after a key. Single-value constructors store one string at index 0, which the typed
 * getters parse. write prints escaped values separated by spaces, then each child object on its
 * own lines, before ']'. read collects quoted strings until ']' and reads each '{' as a nested
 * object.
 */
package config.tree;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class ValueNode extends Node {

    private final List mChildren = new ArrayList();
    private String[] mValues;

    public ValueNode() {
        // The single null slot makes getString return null, getBoolean return false and getInt
        // throw NumberFormatException.
        mValues = new String[1];
    }

    public ValueNode(boolean b) {
        mValues = new String[1];
        mValues[0] = String.valueOf(b);
    }

    public ValueNode(String s) {
        mValues = new String[1];
        mValues[0] = s;
    }

    public ValueNode(int i) {
        mValues = new String[1];
        mValues[0] = String.valueOf(i);
    }

    public ValueNode(String[] a) {
        mValues = a;
    }

    @Override
    public void write(FileOutputStream os, String key) throws IOException {
        int i;
        String s;
        IndentWriter.writeIndent(os);
        // Depth is raised after the key line is indented, so child objects in the list land one
        // tab deeper than the key.
        IndentWriter.depth++;
        os.write(escape(key).getBytes());
        os.write(' ');
        os.write('[');
        final int l = mValues.length;
        for (i = 0; i < l; ++i) {
            s = mValues[i];
            // Null entries write nothing, so a node holding only the empty slot writes "key []".
            if(s == null)
                continue;
            os.write(escape(s).getBytes());
            if ((i + 1) < l) {
                os.write(' ');
            }
        }
        int c = mChildren.size();
        if(c > 0) {
            os.write('\n');
        }
        for(i = 0; i < c; i++) {
            ObjectNode o = (ObjectNode)mChildren.get(i);
            o.write(os, null);
        }
        os.write(']');
        os.write('\n');
        IndentWriter.depth--;
    }

    public void addChild(ObjectNode node) {
        mChildren.add(node);
    }

    public String[] getValues() {
        return mValues;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(mValues[0]);
    }

    public int getInt() {
        return getIntAt(0);
    }

    public int getIntAt(int index) {
        return Integer.parseInt(mValues[index]);
    }

    public List getChildren() {
        return mChildren;
    }

    public String getString() {
        return mValues[0];
    }

    // Reads quoted values and nested objects until ']' or end of stream.
    public boolean read(FileInputStream is) throws IOException {
        FileChannel chan = is.getChannel();
        List l = new ArrayList();
        boolean ignoreNext = false;
        boolean readingKey = false;
        int keystart = 0;
        int c;
        do {
            c = is.read();
            if (ignoreNext) {
                ignoreNext = false;
                continue;
            } else if (readingKey) {
                if (c == '\"') {
                    l.add(unescape(readRaw(chan, is, keystart, ((int)chan.position()) - 1)));
                    readingKey = false;
                } else if (c == '\\') {
                    ignoreNext = true;
                }
            } else if (c == '\"') {
                keystart = (int)chan.position();
                readingKey = true;
            } else if (c == ']') {
                // An empty list keeps one null slot, matching the no-argument constructor.
                mValues = l.isEmpty() ? new String[1] : (String[])l.toArray(new String[0]);
                return true;
            } else if (c == '{') {
                ObjectNode n = new ObjectNode();
                n.read(is);
                mChildren.add(n);
            }
        } while (c != -1);
        // End of stream before ']' returns false and leaves mValues unchanged.
        return false;
    }

    public String toString() {
        return getString();
    }
}
