/*
 * Computes filter responses in dB over a fixed log-spaced frequency grid from 20 Hz to 20 kHz and
 * sums them. The constructor builds the grid, and each response method then snaps its parameters
 * through a StepRounder. Each method writes one dB value per grid point into out, which must hold
 * at least pointCount entries. sumBands adds the arrays of the enabled bands.
 */
package app.eq.response;

import app.range.StepRounder;

public class ResponseCurve {
    private static float minFrequency = 20.0f;
    private static float maxFrequency = 20000.0f;
    /**
     * dbRange divides the gain in dB only in peakingResponse.
     */
    private static float dbRange = 40.0f;
    private StepRounder frequencyMap;
    private StepRounder gainMap;
    private StepRounder delayMap;
    private StepRounder qMap;
    public float[] frequencies;
    public float[] magnitudes;
    public int pointCount;
    private int pointsPerDecade;

    public ResponseCurve(int points, StepRounder freqMap, StepRounder gainMap,
            StepRounder delayMap, StepRounder qMap) {
        this.frequencyMap = freqMap;
        this.gainMap = gainMap;
        this.delayMap = delayMap;
        this.qMap = qMap;
        this.pointsPerDecade = points;
        // decades holds the frequency ratio (1000), and its log10 gives the number of decades (3).
        // With points = 10, pointCount is 31 and the grid runs from 20 * 10^(0/10) to 20 *
        // 10^(30/10) = 20000.
        double decades = (double)(maxFrequency / minFrequency);
        pointCount = (int) Math.floor((double) points * Math.log10(decades)) + 1;
        frequencies = new float[pointCount];
        magnitudes = new float[pointCount];

        for (int i = 0; i < pointCount; i++) {
            frequencies[i] = (float) (minFrequency * Math.pow(10, (double) i / (double) points));
            // magnitudes is filled with each grid frequency floored by freqMap, not with a
            // response.
            magnitudes[i] = freqMap.floorToStep(frequencies[i]);
        }
    }

    // Second-order low-pass response in dB (Q = 0.765).
    public void magnitudeResponse(float freq, float[] out) {
        double omega = 2 * Math.PI * frequencyMap.snapToStep(freq);
        double omega2 = omega * omega;
        double omega4 = omega2 * omega2;
        // real and imag form the numerator times the conjugate of the denominator, so dividing
        // their length by the squared denominator gives the plain magnitude ratio. At w = omega
        // this ratio equals Q, giving about -2.33 dB.
        double imagScale = -(omega * omega2) / 0.7649999797344208;

        for (int i = 0; i < pointCount; i++) {
            double w = 2 * Math.PI * frequencies[i];
            double w2 = w * w;
            double diff = omega2 - w2;
            double cross = w2 * omega2;
            double real = omega4 - cross;
            double imag = w * imagScale;

            out[i] = (float) (20.0 * Math.log10(Math.sqrt(real * real + imag * imag) / (diff * diff + cross / 0.5852249689936643)));
        }
    }

    // High-shelf response in dB, gain given in dB.
    public void highShelfResponse(float freq, float gain, float[] out) {
        double omega = 2 * Math.PI * frequencyMap.snapToStep(freq);
        double amplitude = Math.pow(10.0, gainMap.snapToStep(gain) / 40.0F);
        double omega2 = omega * omega;
        double omega4 = omega2 * omega2;
        double scaledAmp = amplitude / 0.6400000190734865;
        double realTerm = (scaledAmp - amplitude * amplitude - 1.0) * omega2;
        double imagScale = (1.0 - amplitude) * (Math.sqrt(amplitude) * amplitude / 0.800000011920929);
        double omega3 = omega2 * omega;
        double dampedOmega2 = scaledAmp * omega2;

        for (int i = 0; i < pointCount; i++) {
            double w = 2 * Math.PI * frequencies[i];
            double w2 = w * w;
            double real = ((omega4 + w2 * w2) * amplitude + w2 * realTerm) * amplitude;
            double imag = (omega3 * w + omega * w2 * w) * imagScale;
            double denomReal = amplitude * omega2 - w2;

            // At 0 dB gain, amplitude is 1 and imagScale is 0, so the numerator and denominator
            // expand to the same polynomial and the result is 0 dB at every point.
            out[i] = (float) (20.0 * Math.log10(Math.sqrt(real * real + imag * imag) / (denomReal * denomReal + w2 * dampedOmega2)));
        }
    }

    // Second-order high-pass response in dB (Q = 0.765).
    public void highPassResponse(float freq, float[] out) {
        double omega = 2 * Math.PI * frequencyMap.snapToStep(freq);
        double omega2 = omega * omega;
        double imagScale = omega / 0.7649999797344208;

        for (int i = 0; i < pointCount; i++) {
            double w = 2 * Math.PI * frequencies[i];
            double w2 = w * w;
            double diff = omega2 - w2;
            double cross = omega2 * w2;
            double real = w2 * w2 - cross;
            // This uses the same conjugate trick as the low-pass, with a numerator of -w^2, so the
            // corner point is again about -2.33 dB.
            double imag = w * imagScale * w2;

            out[i] = (float) (20.0 * Math.log10(Math.sqrt(real * real + imag * imag) / (diff * diff + cross / 0.5852249689936643)));
        }
    }

    // Same high-pass shape taken twice, with the corner frequency from qMap.
    public void cascadedHighPassResponse(float freq, float[] out) {
        double omega = 2 * Math.PI * qMap.snapToStep(freq);
        double omega2 = omega * omega;
        double imagScale = omega / 0.7649999797344208;

        for (int i = 0; i < pointCount; i++) {
            double w = 2 * Math.PI * frequencies[i];
            double w2 = w * w;
            double diff = omega2 - w2;
            double cross = omega2 * w2;
            double real = w2 * w2 - cross;
            double imag = w * imagScale * w2;

            // Multiplying the dB value by 2 gives the response of two identical stages, so the
            // corner is about -4.66 dB.
            out[i] = (float) (20.0 * Math.log10(Math.sqrt(real * real + imag * imag) / (diff * diff + cross / 0.5852249689936643)) * 2.0);
        }
    }

    // Low-shelf response in dB, gain given in dB.
    public void lowShelfResponse(float freq, float gain, float[] out) {
        double omega = 2 * Math.PI * frequencyMap.snapToStep(freq);
        // amplitude is the square root of the linear gain; for example, +6 dB gives about 1.41.
        double amplitude = Math.pow(10.0, gainMap.snapToStep(gain) / 40.0F);
        double omega2 = omega * omega;
        double omega4 = omega2 * omega2;
        double scaledAmp = amplitude / 0.6400000190734865;
        double realTerm = (scaledAmp - amplitude * amplitude - 1.0) * omega2;
        double imagScale = (1.0 - amplitude) * (Math.sqrt(amplitude) * amplitude / 0.800000011920929);
        double omega3 = omega2 * omega;
        double dampedOmega2 = scaledAmp * omega2;

        for (int i = 0; i < pointCount; i++) {
            double w = 2 * Math.PI * frequencies[i];
            double w2 = w * w;
            double real = ((omega4 + w2 * w2) * amplitude + w2 * realTerm) * amplitude;
            double imag = (omega3 * w + omega * w2 * w) * imagScale;
            // This differs from highShelfResponse only in which term amplitude scales here
            // (omega^2 rather than w^2), which mirrors the shelf to the low side.
            double denomReal = omega2 - amplitude * w2;

            out[i] = (float) (20.0 * Math.log10(Math.sqrt(real * real + imag * imag) / (denomReal * denomReal + w2 * dampedOmega2)));
        }
    }

    // Peaking response in dB; the Q value is multiplied by qScale.
    public void peakingResponse(float freq, float gain, float q, float[] out, double qScale) {
        double omega = 2 * Math.PI * frequencyMap.snapToStep(freq);
        double omega2 = omega * omega;
        double amplitude = Math.pow(10.0, gainMap.snapToStep(gain) / dbRange);
        double amplitude2 = amplitude * amplitude;
        // Q is snapped through delayMap before scaling, and q2 is the squared result.
        double q2 = Math.pow(delayMap.snapToStep(q) * qScale, 2.0);

        for (int i = 0; i < pointCount; i++) {
            double w = 2 * Math.PI * frequencies[i];
            double w2 = w * w;
            double diff = omega2 - w2;
            double diff2 = diff * diff;

            // At w = omega, diff is 0 and the ratio reduces to amplitude^4. Its square root in dB,
            // 40 * log10(amplitude), equals the snapped gain, so the peak height matches the gain
            // exactly.
            out[i] = (float) (20.0 * Math.log10(Math.sqrt((amplitude2 * omega2 * w2 / q2 + diff2) / (diff2 + w2 * omega2 / (q2 * amplitude2)))));
        }
    }

    // Adds up the values of all enabled bands point by point.
    public void sumBands(ChannelData[] bands, float[] out) {
        // The loop length follows out, so every band's values array must be at least that long. An
        // empty bands array leaves out all zeros.
        for (int i = 0; i < out.length; i++) {
            out[i] = 0.0f;
            for (int j = 0; j < bands.length; j++) {
                ChannelData band = bands[j];
                if (band.enabled) {
                    out[i] += band.values[i];
                }
            }
        }
    }

}
