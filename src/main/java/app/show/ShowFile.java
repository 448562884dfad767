/*
 * Keeps per-show state: one on/off flag per console channel, six labels, and a name that is also
 * the folder under FileStorage.basePath holding config.show. save writes the flags as pairs of
 * index and value bytes and the labels as index, text and a zero byte, ending each block with
 * 0xff. load reads those two blocks back and treats every remaining byte as OSC messages, which
 * the console's sync manager parses and a DataSyncer sends while reporting to the
 * ProgressListener.
 */
package app.show;

import android.util.Log;

import com.pelvenix.mxmix.core.data.MixService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.mixer4.MixerChannelBase;
import app.osc2.OscMessage;
import app.osc2.OscParser;
import app.network.DataSyncer;
import app.parameter.DataAdapter;
import app.parameter.DataBinding;
import progress.ProgressListener;
import app.storage.FileStorage;

public class ShowFile {
    public DataAdapter[] channels;
    public String[] labels = {"1", "2", "3", "4", "5", "6"};
    public String showName;

    public ShowFile(MixerChannelBase console) {
        channels = new DataAdapter[console.channels.length];
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new DataAdapter(null, Boolean.FALSE);
        }
        showName = "MyShow";
    }

    /**
     * Returns null when reading, the header format, OSC parsing or sending fails; when
     * impliciteImport is true, messages are still parsed but none are queued, so sendItems
     * receives an empty list.
     */
    public static ShowFile load(MixService console, String file, ProgressListener progressListener, boolean impliciteImport) {
        byte[] optionBytes;
        try {
            optionBytes = FileStorage.readBytes(new File(FileStorage.basePath + file + "/config.show"));
        } catch (IOException e) {
            return null;
        }
        if (optionBytes == null) return null;
        ShowFile show = new ShowFile(console.console);
        show.showName = file;

        OscParser parser = new OscParser();
        OscMessage msg = new OscMessage();

        int offset;
        try {
            // channel states: pairs of channel index and flag, terminated by 0xff
            offset = 0;
            while (true) {
                // If the data ends before a 0xff, offset is reset to 0, so label parsing starts at
                // byte 1.
                if (offset >= optionBytes.length) {
                    offset = 0;
                    break;
                }
                byte channel = optionBytes[offset];
                // The channel byte is signed, so 0xff reads as -1 and ends the block, while other
                // bytes of 128 and up give a negative index that throws into the catch below.
                if (channel == -1) break;
                boolean enabled = optionBytes[offset + 1] == 1;
                show.channels[channel].set(enabled, null);
                offset += 2;
            }

            // labels: index byte followed by zero-terminated text, terminated by 0xff
            int valueHeader = 0;
            int state = 0;
            byte label = 0;
            // For example, the bytes 00 01 01 00 FF 00 41 00 FF turn channel 0 on and channel 1
            // off, set label 0 to "A", and leave offset at the second 0xff, byte 8.
            for (int pos = offset + 1; pos < optionBytes.length; pos++) {
                byte c = optionBytes[pos];
                if (c == -1) {
                    offset = pos;
                    break;
                }

                if (state == 0) {
                    valueHeader = pos + 1;
                    state = 1;
                    label = c;
                } else if (state == 1 && c == 0) {
                    // The text is decoded with the platform default charset, the same one
                    // getBytes() uses in save, and a label index above 5 throws and is reported as
                    // a format error.
                    show.labels[label] = new String(optionBytes, valueHeader, pos - valueHeader);
                    offset = pos;
                    state = 0;
                }
            }
        } catch (Exception e) {
            Log.e("Show", "Invalid file format");
            progressListener.onError();
            return null;
        }

        // The syncer is created only after the header has parsed, so the earlier error returns
        // have nothing to stop, and every later return calls stop.
        DataSyncer syncer = new DataSyncer(console.syncManager);

        // the rest of the file is a sequence of OSC messages
        ArrayList<DataAdapter> items = new ArrayList<>(100);
        int progress;
        // offset++ skips the closing 0xff; parse returns the offset after the message it read, and
        // an unchanged offset means no progress, which is treated as invalid data.
        for (offset++; offset < optionBytes.length; offset = progress) {
            progress = parser.parse(optionBytes, offset, msg);
            if (progress == offset) {
                syncer.stop();
                Log.e("Show", "Invalid OSC");
                progressListener.onError();
                return null;
            }
            DataBinding item = console.syncManager.parseAdapter(msg, false);
            if (!impliciteImport)
                items.add((DataAdapter) item);
        }

        syncer.progressListener = progressListener;
        if (!syncer.sendItems(items)) {
            syncer.stop();
            return null;
        }
        syncer.stop();
        progressListener.onComplete();
        Log.d("Show", "Show loaded successfully");
        return show;
    }

    /**
     * Returns false when storage is not ready, show is null, the folder or file cannot be created,
     * or a write fails; opening the stream replaces any earlier content of the file.
     */
    public static boolean save(ShowFile show, MixerChannelBase console) {
        if (!FileStorage.isReady() || show == null) return false;
        File dir = new File(FileStorage.basePath + show.showName);
        FileOutputStream stream = null;
        try {
            if (!dir.exists()) {
                boolean mkdir = dir.mkdir();
                if (!mkdir) return false;
                Log.v("Show", "Created show folder");
            }
            File file = new File(FileStorage.basePath + show.showName + "/config.show");
            if (!file.exists()) {
                boolean createFile = file.createNewFile();
                if (!createFile) return false;
                Log.v("Show", "Created show config file");
            }

            stream = new FileOutputStream(file);
            // save channels
            for (int i = 0; i < show.channels.length; i++) {
                // write(int) keeps only the low 8 bits of the index, and the flag byte is 1 for on
                // and 0 for off, as load expects.
                stream.write((byte) i);
                stream.write((boolean) show.channels[i].get() ? 0x1 : 0x0);
            }
            stream.write(0xff);
            // save labels
            for (int i = 0; i < show.labels.length; i++) {
                // Each label is written as its index, its default-charset bytes and a zero
                // terminator, so the label text must not contain a zero byte if it is to load back
                // whole.
                stream.write(i);
                stream.write(show.labels[i].getBytes());
                stream.write(0);
            }
            stream.write(0xff);
            // load reads everything after the labels as OSC messages, so no raw index bytes
            // (source selection, compressor settings) follow here.

            stream.close();
            return true;
        } catch (IOException e) {
            Log.e("Show", "Could not save show");
            // The stream is closed again here because an exception thrown before the close above
            // leaves it open.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }
}
