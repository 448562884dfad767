package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecibelScaleTest {

    @Test
    public void consoleValueMapsToLabelAndBack() {
        DecibelScale gain = new DecibelScale();
        // the console sends 0..1 for -15..+15 dB
        assertEquals("+6.00 dB", gain.label(0.7f));
        assertEquals("-15.00 dB", gain.label(0f));
        assertEquals(0.7f, gain.floorToStep(6f), 1e-6f);
        assertEquals(6f, gain.snapToStep(gain.floorToStep(6f)), 1e-5f);
    }
}
