/*
 * Holds a keyed tree of child nodes, either nested objects or bracketed value lists, and writes it
 * to or reads it from a file stream as indented text. write prints the key, a brace, and each
 * child one tab deeper. read scans bytes: a quoted string becomes the pending key, '{' reads a
 * nested object for it, '[' reads a ValueNode, and '}' ends this object. The typed getters fall
 * back to a default when the key is absent or holds an object. Indentation uses the static
 * IndentWriter.depth, shared by every node.
 */
package config.tree;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ObjectNode extends Node {

    /**
     * Keys map to ObjectNode or ValueNode children; HashMap gives no fixed write order, and
     * putting an existing key replaces its child.
     */
    private final HashMap mChildren = new HashMap();

    @Override
    public void write(FileOutputStream os, String key) throws IOException {
        IndentWriter.writeIndent(os);
        // A null key is passed when this object is written as an element of a ValueNode list, so
        // only the brace appears.
        if (key != null) {
            os.write(escape(key).getBytes());
            os.write(' ');
        }
        os.write('{');
        os.write('\n');
        IndentWriter.depth++;
        Iterator it = mChildren.keySet().iterator();
        while (it.hasNext()) {
            String k2 = (String)it.next();
            Node n2 = (Node)mChildren.get(k2);
            n2.write(os, k2);
        }
        IndentWriter.depth--;
        IndentWriter.writeIndent(os);
        os.write('}');
        os.write('\n');
    }

    public String[] getStringArray(String key, String defaultValue[]) {
        ValueNode n = getLeaf(key);
        if (n == null) {
            return defaultValue;
        }
        return n.getValues();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        ValueNode n = getLeaf(key);
        if (n == null) {
            return defaultValue;
        }
        return n.getBoolean();
    }

    public ObjectNode getObject(String key) {
        Node n = (Node)mChildren.get(key);
        if(n instanceof ObjectNode){
            return (ObjectNode)n;
        }
        return null;
    }

    public int getInt(String key, int defaultValue) {
        ValueNode n = getLeaf(key);
        if (n == null) {
            return defaultValue;
        }
        // Any value parseInt rejects, such as "abc", or the null slot left by an empty list "[]",
        // yields defaultValue.
        try {
            return n.getInt();
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public List getList(String key) {
        ValueNode n = getLeaf(key);
        if (n == null) {
            return null;
        }
        return n.getChildren();
    }

    public String getString(String key, String defaultValue) {
        ValueNode n = getLeaf(key);
        if (n == null) {
            return defaultValue;
        }
        return n.getString();
    }

    public ValueNode getLeaf(String key) {
        Node n = (Node)mChildren.get(key);
        if (n instanceof ValueNode) {
            return (ValueNode)n;
        }
        return null;
    }

    // Reads quoted keys followed by nested objects or value lists until '}' or end of stream.
    public boolean read(FileInputStream is) throws IOException {
        // After each read the channel position is the offset just past that byte; these offsets
        // bound the quoted text given to readRaw.
        FileChannel chan = is.getChannel();
        String key = null;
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
                    if (key == null) {
                        // Example: an opening quote at offset 10 sets keystart to 11; the closing
                        // quote at 14 leaves position 15, so readRaw gets 11 and 14.
                        key = unescape(readRaw(chan, is, keystart, ((int)chan.position()) - 1));
                        readingKey = false;
                    }
                } else if (c == '\\') {
                    ignoreNext = true;
                }
            } else if (c == '\"') {
                keystart = (int)chan.position();
                readingKey = true;
            } else if (c == '{') {
                // A '{' with no pending key, such as the outer brace written by write(os, null),
                // is skipped so its contents fill this node.
                if (key != null) {
                    ObjectNode n = new ObjectNode();
                    if( n.read(is) == false ) {
                        return false;
                    }
                    mChildren.put(key, n);
                    key = null;
                }
            }
            else if (c == '}') {
                return true;
            }
            else if (c == '[') {
                ValueNode n = new ValueNode();
                if( n.read(is) == false ) {
                    return false;
                }
                mChildren.put(key, n);
                key = null;
            }
        } while (c != -1);
        // End of stream before a closing '}' returns false.
        return false;
    }

    public void putInt(String key, int value) {
        ValueNode n = new ValueNode(value);
        mChildren.put(key, n);
    }

    public void putString(String key, String value) {
        ValueNode n = new ValueNode(value);
        mChildren.put(key, n);
    }

    public void putNode(String key, Node value) {
        mChildren.put(key, value);
    }

    public void putBoolean(String key, boolean b) {
        ValueNode n = new ValueNode(b);
        mChildren.put(key, n);
    }

    public void putStringArray(String key, String[] array) {
        ValueNode n = new ValueNode(array);
        mChildren.put(key, n);
    }
}
