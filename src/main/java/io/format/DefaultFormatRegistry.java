/*
 * Resolves a mixer handler from a file name, an extension string or a dialog position. findFormat
 * tries fourteen handlers in a fixed order and returns the first whose matchesSuffix accepts the
 * name, or null if none does. findByExtension tests four handlers' suffixes with endsWith and
 * falls back to an X32Console. findByIndex maps positions 0 to 4 to extension strings and
 * delegates to findByExtension. Each call builds new handler instances, so callers never share
 * one.
 */
package io.format;

import app.mixer.model.Mixer18;
import app.mixer.model.Mixer18V2;
import app.mixer.model.MixerXR18V2;
import app.mixer.model.XmlFormatHandler;
import app.mixer2.DefaultSixteenChannelProfile;
import app.mixer2.SixteenChannelProfile;
import app.mixer2.WideSixteenChannelProfile;
import app.mixer4.MixerChannelBase;
import console.x32.X32CompactConsole;
import console.x32.X32Console;
import console.x32.X32ProducerConsole;
import console.x32.X32RackConsole;
import rack.channels.ChannelRack;
import rack.channels.DefaultChannelRack;
import rack.channels.WideChannelRack;

/**
 * Default implementation of FormatRegistry using existing format handlers
 */
public class DefaultFormatRegistry implements FormatRegistry {
    
    @Override
    public MixerChannelBase findFormat(String fileName, String mode) {
        // Order matters: when two handlers accept the same name, the earlier one in this array
        // wins.
        MixerChannelBase[] formatHandlers = {
            new XmlFormatHandler(),
            new DefaultSixteenChannelProfile(),
            new DefaultChannelRack(),
            new WideChannelRack(),
            new WideSixteenChannelProfile(),
            new MixerXR18V2(),
            new Mixer18V2(),
            new Mixer18(),
            new SixteenChannelProfile(),
            new ChannelRack(),
            new X32Console(),
            new X32RackConsole(),
            new X32CompactConsole(),
            new X32ProducerConsole()
        };
        
        for (MixerChannelBase handler : formatHandlers) {
            if (handler.matchesSuffix(fileName)) {
                return handler;
            }
        }
        
        return null;
    }
    
    @Override
    public MixerChannelBase findByExtension(String ext) {
        XmlFormatHandler xmlHandler = new XmlFormatHandler();
        // endsWith is case-sensitive, and a null ext throws NullPointerException here.
        if (ext.endsWith(xmlHandler.getSuffix())) {
            return xmlHandler;
        }
        
        DefaultSixteenChannelProfile defaultSixteen = new DefaultSixteenChannelProfile();
        if (ext.endsWith(defaultSixteen.getSuffix())) {
            return defaultSixteen;
        }
        
        DefaultChannelRack defaultRack = new DefaultChannelRack();
        if (ext.endsWith(defaultRack.getSuffix())) {
            return defaultRack;
        }
        
        X32Console x32 = new X32Console();
        if (ext.endsWith(x32.getSuffix())) {
            return x32;
        }
        
        // An unmatched extension still yields an X32Console, so this method never returns null.
        return x32;
    }
    
    @Override
    public MixerChannelBase findByIndex(int dialogIndex) {
        // Positions 0 and 1 both resolve through "X18"; any position outside 0 to 4 returns null.
        switch (dialogIndex) {
            case 0:
                return findByExtension("X18");
            case 1:
                return findByExtension("X18");
            case 2:
                return findByExtension("X16");
            case 3:
                return findByExtension("X12");
            case 4:
                return findByExtension("X32");
            default:
                return null;
        }
    }
}
