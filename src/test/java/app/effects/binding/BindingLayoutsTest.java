package app.effects.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.fx.EffectTypeTable;
import app.preset.EffectPresetDetails;
import com.pelvenix.mxmix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts reach their binding classes through the app's own mapper, as DataBindingUtil finds it. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void scannerLayoutInflatesWithItsDeviceList() {
        context.setTheme(R.style.AppTheme);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_scanning, null, false);
        assertTrue(binding instanceof ScanningActivityBinding);
        assertNotNull(((ScanningActivityBinding) binding).deviceList);
    }

    @Test
    public void effectRackRowShowsTheSlotsPresetNameAndNumber() {
        context.setTheme(R.style.AppTheme);
        EffectsPresetRowBinding row = DataBindingUtil.inflate(inflater, R.layout.effects_presets_row, null, false);
        // state 1 = the slot holds data; type 4 is the plate reverb
        row.setPresetState(new EffectPresetDetails(7, 0, false, "Vocal Plate", null, null, null, false,
                EffectTypeTable.fromFlags(4, 1, 0)));
        row.setSlotIndex(3);
        row.executePendingBindings();
        assertEquals("Vocal Plate", row.subtitleView.getText().toString());
        assertEquals("07", row.valueView.getText().toString());
        assertEquals("Plate Reverb", row.titleView.getText().toString());
    }
}
