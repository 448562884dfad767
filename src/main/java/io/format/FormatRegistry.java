/*
 * Contract for finding a mixer handler by file name, extension or dialog position.
 */
package io.format;

import app.mixer4.MixerChannelBase;

public interface FormatRegistry {
    MixerChannelBase findFormat(String fileName, String mode);
    MixerChannelBase findByExtension(String ext);
    MixerChannelBase findByIndex(int dialogIndex);
}
