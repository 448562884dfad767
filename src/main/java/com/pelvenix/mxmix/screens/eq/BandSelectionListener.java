package com.pelvenix.mxmix.screens.eq;

/**
 * Told which band the user picked on the EQ graph (SurfacePEQ_V2): 0..bands-1 for an EQ band,
 * bands for the preamp low cut.
 */
public interface BandSelectionListener {
    void onBandSelected(int band);
}
