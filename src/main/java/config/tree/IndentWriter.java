package config.tree;

import java.io.FileOutputStream;
import java.io.IOException;

abstract class IndentWriter {

    // Current nesting level; one tab is written per level.
    public static int depth = 0;

    /**
     * Writes nothing when depth is zero or negative.
     */
    public static void writeIndent(FileOutputStream os) throws IOException {
        for(int i = 0; i < depth; i++) {
            os.write('\t');
        }
    }
}
