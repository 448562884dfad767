/*
 * Round-trips settings through ObjectNode's file format: values of several types, a nested node
 * and an escaped string are written to a temporary file and read back into a new node. Other
 * checks cover a stored null string, defaults for missing keys, a type mismatch on getObject, and
 * a file with an unclosed object, which must make read return false.
 */
package config.tree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ObjectNodeTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void settingsWrittenToAFileReadBack() throws Exception {
        ObjectNode inner = new ObjectNode();
        inner.putBoolean("recorder", true);
        ObjectNode root = new ObjectNode();
        root.putInt("powerSavingMode", 2);
        // Embedded quotes and a backslash exercise escaping in both directions.
        root.putString("lastShow", "Sunday \"live\" \\ set");
        root.putStringArray("mutegroupLabels", new String[] {"Drums", "Vox", "3", "4"});
        root.putNode("channelDefaults", inner);
        File file = dir.newFile("settings.dson");
        try (FileOutputStream out = new FileOutputStream(file)) {
            root.write(out, null);
        }

        ObjectNode read = new ObjectNode();
        try (FileInputStream in = new FileInputStream(file)) {
            // read reports success as true.
            assertTrue(read.read(in));
        }
        assertEquals(2, read.getInt("powerSavingMode", 1));
        assertEquals("Sunday \"live\" \\ set", read.getString("lastShow", ""));
        assertArrayEquals(new String[] {"Drums", "Vox", "3", "4"}, read.getStringArray("mutegroupLabels", null));
        assertTrue(read.getObject("channelDefaults").getBoolean("recorder", false));
        // A key never written returns the default passed in.
        assertEquals(7, read.getInt("missing", 7));
        // A key holding a string is not returned as an object.
        assertNull(read.getObject("lastShow"));
    }

    @Test
    public void aSavedNullValueReadsBackAsNull() throws Exception {
        ObjectNode root = new ObjectNode();
        root.putString("lastShow", null);
        root.putInt("powerSavingMode", 2);
        File file = dir.newFile("null.dson");
        try (FileOutputStream out = new FileOutputStream(file)) {
            root.write(out, null);
        }

        ObjectNode read = new ObjectNode();
        try (FileInputStream in = new FileInputStream(file)) {
            assertTrue(read.read(in));
        }
        // The default "x" is not returned, so a stored null must read back as null rather than as
        // a missing key.
        assertNull(read.getString("lastShow", "x"));
        assertEquals(2, read.getInt("powerSavingMode", 1));
    }

    @Test
    public void unclosedObjectFailsToRead() throws Exception {
        File file = dir.newFile("broken.dson");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The opening brace is never closed.
            out.write("{\n\t\"lastShow\" [\"a\"]\n".getBytes());
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Broken input must come back as false rather than as an exception.
            assertEquals(false, new ObjectNode().read(in));
        }
    }
}
