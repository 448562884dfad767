/*
 * Checks that each scale turns a 0–1 position into a label, that floorToStep turns a value in dB,
 * Hz or pan units into a position, and that snapToStep turns a position back into that value. The
 * round trips are compared with a tolerance because flooring to a step loses part of the value.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScalesTest {

    @Test
    public void consoleValuesMapToLabelsAndBack() {
        FaderScale fader = new FaderScale();
        assertEquals("0.0 dB", fader.label(0.75f));
        assertEquals("-\u221e", fader.label(0f));
        assertEquals(0.25f, fader.floorToStep(-30f), 1e-6f);
        assertEquals(-30f, fader.snapToStep(fader.floorToStep(-30f)), 1e-4f);

        FrequencyScale frequency = new FrequencyScale();
        assertEquals("1.00 kHz", frequency.label(frequency.floorToStep(1000f)));
        // Position 0 labels as the bottom of the frequency range, 20.0 Hz, while position 0 on the
        // fader shows minus infinity.
        assertEquals("20.0 Hz", frequency.label(0f));
        assertEquals(1000f, frequency.snapToStep(frequency.floorToStep(1000f)), 0.5f);

        PanScale pan = new PanScale();
        assertEquals("0", pan.label(0.5f));
        assertEquals("-100", pan.label(0f));
        assertEquals(0.75f, pan.floorToStep(50f), 1e-6f);
    }

    @Test
    public void decibelScaleIsCentredOnZero() {
        DecibelScale gain = new DecibelScale();
        assertEquals("+6.00 dB", gain.label(0.7f));
        assertEquals(6f, gain.snapToStep(gain.floorToStep(6f)), 1e-5f);
    }
}
