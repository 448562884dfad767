/*
 * Holds a console's channel range, label table and enable flag, all final; active and enabled
 * always receive the same value.
 */
package app.mixer4;

public class LayoutConfig {
   public final boolean active;
   public final boolean enabled;
   public final LabelTable palette;
   public final ChannelRange mixerConfig;

   public LayoutConfig(ChannelRange mixerConfig, LabelTable labelSet, boolean enabled) {
      this.mixerConfig = mixerConfig;
      this.palette = labelSet;
      this.enabled = enabled;
      this.active = enabled;
   }
}
