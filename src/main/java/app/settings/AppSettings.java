/*
 * Keeps user settings in public fields and moves them to and from settings.dson under
 * FileStorage.basePath through an ObjectNode. load() reads the file and builds an instance with
 * the ObjectNode constructor, where each stored key overrides a field default, and save() writes
 * the same nine keys back. channelDefaults, mixState and forceConnect live only in memory and are
 * never written.
 */
package app.settings;

import android.util.Log;

import app.defaults.ChannelDefaults;
import app.parameter.DataAdapter;
import app.storage.FileStorage;
import config.tree.ObjectNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppSettings {
    public int powerSavingMode = 1;
    public boolean skipConsoleSync = false;
    public String[] mutegroupLabels = new String[]{"1", "2", "3", "4"};
    public boolean showChannelStatusBar = true;
    public boolean useLayersForChannelSwitching = false;
    
    public String defaultIPAddress = "192.168.1.5";
    public int defaultMixAccessSpinnerSelection = 0;
    public String lastShow = "";

    /**
     * Creates and resets channelDefaults; the data constructor calls this first, so both
     * constructors leave it set.
     */
    public AppSettings() {
        this.channelDefaults = new ChannelDefaults();
        this.channelDefaults.reset();
    }

    public AppSettings(ObjectNode data){
        this();
        // Each getter gets the current field as fallback, so a missing key keeps the default; with
        // no powerSavingMode key the value stays 1.
        this.powerSavingMode = data.getInt(powerSavingModeKey, this.powerSavingMode);
        this.skipConsoleSync = data.getBoolean(skipConsoleSyncKey, this.skipConsoleSync);
        this.showChannelStatusBar = data.getBoolean(showChannelStatusBarKey, this.showChannelStatusBar);
        this.mutegroupLabels = data.getStringArray(mutegroupLabelsKey, this.mutegroupLabels);
        this.useLayersForChannelSwitching = data.getBoolean(useLayersForChannelSwitchingKey, this.useLayersForChannelSwitching);
        this.defaultIPAddress = data.getString(defaultIPAddressKey, this.defaultIPAddress);
        this.defaultMixAccessSpinnerSelection = data.getInt(defaultMixAccessSpinnerSelectionKey, this.defaultMixAccessSpinnerSelection);
        this.lastShow = data.getString(lastShowKey, this.lastShow);
        // showAutomix is a DataAdapter, so its current value, Boolean.FALSE at construction, is
        // the fallback, and the result is stored with setValue and a null second argument.
        this.showAutomix.setValue(data.getBoolean(showAutomixKey, (Boolean) this.showAutomix.get()), null);
    }

    /**
     * Returns null when storage is not ready, the file is absent or reading throws IOException, so
     * callers must handle null instead of getting defaults.
     */
    public static AppSettings load() {
        Log.d("AppSettings", "loading settings");
        if (!FileStorage.isReady()) return null;

        File file = new File(FileStorage.basePath + "settings.dson");
        if (!file.exists()) return null;

        ObjectNode node = new ObjectNode();
        try {
            node.read(new FileInputStream(file));
            return new AppSettings(node);
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Sets only recorder, pan, fader and mute on the existing channelDefaults, without calling
     * reset() as the constructor does.
     */
    public void resetDefaults() {
        channelDefaults.recorder = true;
        channelDefaults.pan = 3;
        channelDefaults.fader = 3;
        channelDefaults.mute = false;
    }

    public ChannelDefaults channelDefaults;

    /**
     * Session state, not saved: the selected mix (-1 = none) and whether the session may write.
     */
    public static class MixState {
        public int selectedMix = -1;
        public boolean readOnly = false;

        public void reset() {
            selectedMix = -1;
            readOnly = false;
        }
    }

    /**
     * Final, so reset() clears this one MixState in place instead of replacing it.
     */
    public final MixState mixState = new MixState();
    /**
     * Passed to the scanner on reconnect, so it connects again without a new choice.
     */
    public boolean forceConnect = false;

    /**
     * Returns false if storage is not ready, the file cannot be created or writing throws, and
     * true only after node.write returns.
     */
    public boolean save() {
        if (!FileStorage.isReady()) {
            Log.d("AppSettings", "FileIO is not ready!");
            return false;
        }

        Log.d("AppSettings", "saving settings");

        // collect the settings into a node
        ObjectNode node = new ObjectNode();
        node.putInt(powerSavingModeKey, this.powerSavingMode);
        node.putBoolean(skipConsoleSyncKey, this.skipConsoleSync);
        node.putBoolean(showChannelStatusBarKey, this.showChannelStatusBar);
        node.putStringArray(mutegroupLabelsKey, this.mutegroupLabels);
        node.putBoolean(useLayersForChannelSwitchingKey, this.useLayersForChannelSwitching);
        node.putString(defaultIPAddressKey, this.defaultIPAddress);
        node.putInt(defaultMixAccessSpinnerSelectionKey, this.defaultMixAccessSpinnerSelection);
        node.putString(lastShowKey, this.lastShow);
        node.putBoolean(showAutomixKey, (Boolean) this.showAutomix.get());

        File file = new File(FileStorage.basePath + "settings.dson");
        try {
            // Creates the file on first save; FileOutputStream truncates an existing file, so each
            // save replaces its whole content.
            if (!file.exists()) {
                if (!file.createNewFile()) return false;
            }
        }
        catch (IOException e) {
            Log.d("AppSettings", "Could not create a new file");
            return false;
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            node.write(os, null);
        }
        catch (IOException e) {
            Log.d("AppSettings", "Could not write settings");
            return false;
        }

        return true;
    }

    public final static String powerSavingModeKey = "powerSavingMode";
    public final static String skipConsoleSyncKey = "skipConsoleSync";

    public final static String mutegroupLabelsKey = "mutegroupLabels";
    public final static String showChannelStatusBarKey = "showChannelStatusBar";
    public final static String useLayersForChannelSwitchingKey = "useLayersForChannelSwitching";
    public final static String defaultIPAddressKey = "defaultIPAddress";
    public final static String defaultMixAccessSpinnerSelectionKey = "defaultMixAccessSpinnerSelection";
    public final static String lastShowKey = "lastShow";
    public final static String showAutomixKey = "showAutomix";
    /**
     * Both load and save cast its value to Boolean, so it must hold a Boolean whenever save runs.
     */
    public final DataAdapter showAutomix = new DataAdapter(null, Boolean.FALSE);
}
