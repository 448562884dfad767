/*
 * Exclusive choice over mixer channels: the group's value is the index of the one channel whose
 * insert slot holds this group's number, or -1 when none does. It listens to every channel's
 * insert position; any change re-runs updateSelection, which reads the channels and sets the value
 * without writing back. A selection made from outside through setValue goes the other way,
 * clearing the group's number from the other channels and writing it into the chosen one.
 */
package ui.selection;

import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.ui.helpers.MixerUiHelpersKt;
import channel.NodeControl;

public class ChoiceGroup extends DataAdapter implements ValueListener {

    private DataAdapter selected;

    private final MixerChannelBase config;
    private final int activeIndex;
    private final int primaryChannel;
    private final int baseIndex;

    public ChoiceGroup(MixerChannelBase mixer, int group, int position) {
        super(null, 0);
        this.config = mixer;

        // Example: group 1, position 0 gives baseIndex 3; activeIndex is also 3 on a rack console
        // but 2 elsewhere, so only non-rack consoles give the primary channel a different number.
        if (MixerUiHelpersKt.isRackConsole(mixer)) {
            this.activeIndex = (((group * 2) + position) + 1);
        } else {
            this.activeIndex = group + 1;
        }
        this.primaryChannel = mixer.layout.mixerConfig.mainIndex;
        this.baseIndex = group * 2 + position + 1;
        // listen to the group slot of every channel
        for (FaderChannel channel : mixer.channels) {
            NodeControl control = channel.insert;
            if (control != null) {
                control.position.addListener(this, false);
            }
        }
        // Derive the starting selection from the slot values the channels already hold.
        updateSelection(null, null, null);
    }

    private void unregisterListeners() {
        for (FaderChannel channel : this.config.channels) {
            NodeControl control = channel.insert;
            if (control != null) {
                control.position.removeListener(this);
            }
        }
    }

    @Override
    public void clearListeners() {
        super.clearListeners();
        unregisterListeners();
    }


    @Override
    public void onValueChanged(Object p1, Object p2, Object p3) {
        updateSelection((Integer) p1, p2, p3);
    }

    @Override
    public void setValue(Object p1, Object p3) {
        setSelection((Integer) p1, p3);
    }

    @Override
    public void removeListener(ValueListener listener) {
        super.removeListener(listener);
        // Once no listeners remain, the group also stops listening to the channels and no longer
        // follows slot changes.
        if(listeners.size() == 0) {
            unregisterListeners();
        }
    }


    /**
     * Scans the channels in array order and takes the first whose slot holds this group's number;
     * the parameters are not read. It passes this as p3, so setSelection stores the index without
     * writing to any channel.
     */
    public void updateSelection(Integer p1, Object p2, Object p3) {
        for (FaderChannel channel : config.channels) {
            NodeControl control = channel.insert;
            if (control != null) {
                int val = (int) control.position.get();
                int index = channel.config.index;

                if ((index == primaryChannel && val == activeIndex)
                    || index != primaryChannel && val == baseIndex) {

                    // When channel 0 matches while the value is 0, the value looks unchanged, so
                    // this branch still calls setSelection to fill in selected, which the check
                    // below would skip.
                    if ((int) this.get() == 0 && index == 0) {
                        setSelection(index, this);
                        return;
                    }

                    if ((int) get() != index) {
                        setSelection(index, this);
                    }
                    return;
                }
            }
        }

        // No channel holds this group's number, so the value becomes -1 and selected becomes null.
        setSelection(-1, this);
    }

    public DataAdapter getSelected() {
        return selected;
    }

    /**
     * selectedIndex is used directly as an index into config.channels, and any value other than -1
     * needs that channel's insert to be non-null; updateSelection passes channel.config.index, so
     * that index must equal the channel's array position.
     */
    public void setSelection(Integer selectedIndex, Object p3) {

        boolean isSelected = selectedIndex == this.primaryChannel;

        if (selectedIndex == -1) {
            this.selected = null;
        } else {
            this.selected = this.config.channels[selectedIndex].insert.on;
        }

        // The new index is stored before any channel is written.
        super.setValue(selectedIndex, p3);

        // changes made by this group itself are not pushed back to the channels
        if (p3 == this) {
            return;
        }

        // release the other channels still assigned to this group, each by the value it holds
        // for it (activeIndex on the primary channel, baseIndex elsewhere)
        int size = this.config.channels.length;
        // Releasing the others first matters: updateSelection takes the first match in array
        // order, so a lower-index channel still holding the number would win over the channel
        // chosen here.
        for (int i = 0; i < size; i++) {
            if (i != selectedIndex) {
                FaderChannel mixerChannel = this.config.channels[i];
                if (mixerChannel.insert != null) {
                    int val = (int) mixerChannel.insert.position.get();

                    if (val == (i == this.primaryChannel ? this.activeIndex : this.baseIndex)) {
                        mixerChannel.insert.position.setValue(0, this);
                    }
                }
            }
        }

        // With -1 nothing is assigned, so the group is left with no channel holding its number.
        if (selectedIndex > -1) {
            // assign the selected channel to this group
            int index = (int) (isSelected ? this.activeIndex : this.baseIndex);
            FaderChannel mixerChannel = this.config.channels[selectedIndex];
            mixerChannel.insert.position.setValue(index, this);

        }

    }
}
