/*
 * Shows drawable icons in a RecyclerView and keeps one of them marked as chosen. The choice is
 * tracked by the drawable's resource entry name rather than by its position. The constructor turns
 * the starting icon number into an entry name with resolveIconName. Each bind compares that name
 * with the entry name of the row's drawable and, on a match, records the row as selectedPosition.
 * A tap takes the holder's current adapter position, looks up the entry name of the drawable
 * there, stores it, passes it to OnChannelIconClickListener and redraws every row.
 */
package ui.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import java.util.List;
import java.util.Objects;

public final class ChannelIconAdapter extends RecyclerView.Adapter {
    /**
     * Needed only for getResources(), which turns each icon's resource id into its entry name.
     * Resources.getResourceEntryName throws Resources.NotFoundException for an id it cannot find.
     */
    private final Context context;
    private final int initialIcon;
    /**
     * Each element is read as a Number holding a drawable resource id. The same id is both drawn
     * and converted to a name.
     */
    private final List icons;
    private final OnChannelIconClickListener iconClickListener;
    /**
     * Starts at -1, so no row is marked until a bind finds the row whose entry name equals
     * selectedIconName, or until a tap sets it.
     */
    private int selectedPosition;
    /**
     * The real selection key: positions are recomputed from it on each bind, so the choice
     * survives every redraw after notifyDataSetChanged.
     */
    private String selectedIconName;

    public ChannelIconAdapter(Context context, int initialIcon, List icons, OnChannelIconClickListener onChannelIconClickListener) {
        this.context = context;
        this.initialIcon = initialIcon;
        this.icons = icons;
        this.iconClickListener = onChannelIconClickListener;
        this.selectedPosition = -1;
        this.selectedIconName = "";
        // Only the mapped name is kept. If no drawable in icons has this entry name, for example
        // when the number falls to the default branch, no row is marked at start.
        this.selectedIconName = resolveIconName(initialIcon);
    }

    // Maps an icon number to the drawable resource entry name.
    private final String resolveIconName(int icon) {
        String str;
        // Numbers 2 to 74 each have their own name; any other value, such as 0, 1, 75 or a
        // negative number, takes the default branch. The default label sits between cases 5 and 6
        // but is still reached only when no case matches, so its place changes nothing. Example: 9
        // yields ic_hihat_black and 1 yields transparent.
        switch (icon) {
            case 2:
                str = "ic_drum_kick_black";
                break;
            case 3:
                str = "ic_drum_kickfront_black";
                break;
            case 4:
                str = "ic_drum_snare_slim_t_black";
                break;
            case 5:
                str = "ic_percussions_drum_snare_slim_b";
                break;
            default:
                str = "transparent";
                break;
            case 6:
                str = "ic_drum_toms_high_black";
                break;
            case 7:
                str = "ic_drum_toms_mid_black";
                break;
            case 8:
                str = "ic_drum_toms_floor_black";
                break;
            case 9:
                str = "ic_hihat_black";
                break;
            case 10:
                str = "ic_drum_hihat_black";
                break;
            case 11:
                str = "ic_percussions_drum_fullset_black";
                break;
            case 12:
                str = "ic_cowbell_black";
                break;
            case 13:
                str = "ic_percussions_bongos_black";
                break;
            case 14:
                str = "ic_percussions_congas_black";
                break;
            case 15:
                str = "ic_tambourine_black";
                break;
            case 16:
                str = "ic_vibes_black";
                break;
            case 17:
                str = "ic_wind_bass_electric1_black";
                break;
            case 18:
                str = "ic_wind_bass_electric2_black";
                break;
            case 19:
                str = "ic_wind_bass_upright_black";
                break;
            case 20:
                str = "ic_wind_guit_electrlp_black";
                break;
            case 21:
                str = "ic_wind_guit_electric_strat_black";
                break;
            case 22:
                str = "ic_wind_guit_electric_v_black";
                break;
            case 23:
                str = "ic_wind_guit_acoustic_black";
                break;
            case 24:
                str = "ic_amp_speakers_electric_combo_black";
                break;
            case 25:
                str = "ic_amp_speakers_electric_halfstack_black";
                break;
            case 26:
                str = "ic_amp_speakers_electric_fullstack_black";
                break;
            case 27:
                str = "ic_keyboards_grand_piano_black";
                break;
            case 28:
                str = "ic_keyboards_upright_piano_black";
                break;
            case 29:
                str = "ic_keyboards_wurlitzer_black";
                break;
            case 30:
                str = "ic_keyboards_electro_piano_black";
                break;
            case 31:
                str = "ic_keyboards_obx_black";
                break;
            case 32:
                str = "ic_keyboards_deepmind_black";
                break;
            case 33:
                str = "ic_keyboards_m1_black";
                break;
            case 34:
                str = "ic_keyboards_synth_black";
                break;
            case 35:
                str = "ic_wind_trumpet_black";
                break;
            case 36:
                str = "ic_wind_trombone_black";
                break;
            case 37:
                str = "ic_wind_saxtenor_black";
                break;
            case 38:
                str = "ic_wind_saxsoprano_black";
                break;
            case 39:
                str = "ic_wind_violin_black";
                break;
            case 40:
                str = "ic_wind_violoncello_black";
                break;
            case 41:
                str = "ic_ic_mic_vocal_vox_male_black";
                break;
            case 42:
                str = "ic_mic_vocal_vox_female_black";
                break;
            case 43:
                str = "ic_mic_vocal_background_choir_black";
                break;
            case 44:
                str = "ic_special_audience_black";
                break;
            case 45:
                str = "ic_special_talkback_a_black";
                break;
            case 46:
                str = "ic_special_talkback_b_black";
                break;
            case 47:
                str = "ic_mic_vocal_condenser_large_black";
                break;
            case 48:
                str = "ic_mic_vocal_condenser_small_black";
                break;
            case 49:
                str = "ic_mic_vocal_condenser_small_right_black";
                break;
            case 50:
                str = "ic_mic_vocal_mic_wired_black";
                break;
            case 51:
                str = "ic_mic_vocal_mic_wireless_black";
                break;
            case 52:
                str = "ic_mic_vocal_speech_podium_black";
                break;
            case 53:
                str = "ic_special_inear_monitor_black";
                break;
            case 54:
                str = "generic_xlr_black";
                break;
            case 55:
                str = "generic_input_jack_black";
                break;
            case 56:
                str = "ic_specialjackjnputl_black";
                break;
            case 57:
                str = "ic_specialjackinputr_black";
                break;
            case 58:
                str = "ic_specialauxl_black";
                break;
            case 59:
                str = "ic_specialauxr_black";
                break;
            case 60:
                str = "ic_special_recorder_black";
                break;
            case 61:
                str = "generic_effects_black";
                break;
            case 62:
                str = "ic_special_pcaudio_black";
                break;
            case 63:
                str = "ic_amp_speakers_floor_monitor_c_black";
                break;
            case 64:
                str = "ic_amp_speakers_speaker_ceiling_mounted_left_black";
                break;
            case 65:
                str = "ic_amp_speakers_speaker_ceiling_mounted_right_black";
                break;
            case 66:
                str = "ic_amp_speakers_main_linearray_black";
                break;
            case 67:
                str = "ic_amp_speakers_speaker_pole_mounted_black";
                break;
            case 68:
                str = "ic_special_outboard_equipment_black";
                break;
            case 69:
                str = "generic_group_black";
                break;
            case 70:
                str = "generic_dca_black";
                break;
            case 71:
                str = "generic_mixbus_black";
                break;
            case 72:
                str = "generic_matrix_black";
                break;
            case 73:
                str = "generic_matrix3_black";
                break;
            case 74:
                str = "generic_smiley_black";
                break;
        }
        // Every branch assigns str before breaking, so a value is always returned.
        return str;
    }

    /**
     * Reads the position from the holder at tap time rather than capturing it at bind time, so it
     * follows the holder if rows move. The entry name is looked up twice from the same id, so the
     * stored name and the one handed to the listener are equal.
     */
    private static final void onIconItemClicked(ChannelIconAdapter adapter, IconViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
        String resourceEntryName = adapter.context.getResources().getResourceEntryName(((Number) adapter.icons.get(adapter.selectedPosition)).intValue());
        adapter.selectedIconName = resourceEntryName;
        adapter.iconClickListener.onIconNameSelected(adapter.context.getResources().getResourceEntryName(((Number) adapter.icons.get(adapter.selectedPosition)).intValue()));
        // Redraws all rows so the old row is cleared and bindIcon re-marks the new one by name.
        adapter.notifyDataSetChanged();
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_icon_item, parent, false);
        return new IconViewHolder(view);
    }

    /**
     * When the row's entry name equals selectedIconName, selectedPosition is set from the holder
     * before the comparison below, so the matching row lights up on its first bind. A row that
     * does not match leaves selectedPosition as it was, so an earlier value stays until another
     * match or a tap replaces it.
     */
    public void bindIcon(IconViewHolder holder, int position) {
        if (Objects.equals(this.selectedIconName, this.context.getResources().getResourceEntryName(((Number) this.icons.get(position)).intValue()))) {
            this.selectedPosition = holder.getBindingAdapterPosition();
        }

        // setSelected only flips the view's selected state; how that looks comes from the item
        // layout's drawables.
        holder.getIconView().setSelected(this.selectedPosition == position);
        holder.getIconView().setImageResource(((Number) this.icons.get(position)).intValue());
        // The click listener is set again on each bind, replacing the one left from the holder's
        // previous row.
        holder.itemView.setOnClickListener(view -> onIconItemClicked(this, holder, view));
    }

    @Override
    public int getItemCount() {
        return this.icons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindIcon((IconViewHolder) holder, position);
    }

    public final class IconViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;

        /**
         * The channelIcon view must be an ImageView or the cast throws.
         */
        public IconViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.channelIcon);
            this.iconView = (ImageView) findViewById;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }

    public interface OnChannelIconClickListener {
        void onIconNameSelected(String iconName);
    }
}
