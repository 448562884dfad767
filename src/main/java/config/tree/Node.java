package config.tree;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * A node of the settings tree: an object of keyed children or a list of values. Keys and values are
 * written as quoted text with '"' and '\' escaped by a backslash, as the readers expect.
 */
public abstract class Node {

    public abstract void write(FileOutputStream os, String key) throws IOException;

    public abstract boolean read(FileInputStream is) throws IOException;

    static String escape(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static String unescape(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
            }
            out.append(c);
        }
        return out.toString();
    }

    /**
     * The bytes from start up to end of the file, read without moving the stream's position.
     */
    static String readRaw(FileChannel chan, FileInputStream is, int start, int end) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(Math.max(0, end - start));
        while (buf.hasRemaining() && chan.read(buf, start + buf.position()) > 0) {
        }
        return new String(buf.array(), 0, buf.position());
    }
}
