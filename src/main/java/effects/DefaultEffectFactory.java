/*
 * Maps a rack group and an effect id to a freshly constructed RackEffect. findEffect picks one of
 * two id tables by group. Each table is a switch that builds a new instance for a known id, stamps
 * the id into the effect's index field and returns it. The primary table numbers 61 effects from 0
 * to 60; the secondary table renumbers a subset of 34 from 0 to 33, so the same id names different
 * effects depending on the group. Ids outside a table yield null.
 */
package effects;

import app.rack.EffectFactory;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;

/**
 * The class keeps no fields, so every lookup allocates a new effect and the factory never hands
 * the same instance to two callers.
 */
public class DefaultEffectFactory implements EffectFactory {

    /**
     * Accepts ids 0 to 60. Any other value, negative ones included, falls through the switch and
     * returns null. For example, id 38 returns a new PrecisionLimiter whose index is 38.
     */
    private RackEffect createPrimary(int id) {
        // Starting at null is what makes an unmatched id come back as null instead of throwing.
        RackEffect effect = null;
        switch (id) {
            case 0:
                effect = new HallReverb();
                break;
            case 1:
                effect = new AmbienceReverb();
                break;
            case 2:
                effect = new RichPlateReverbPreset();
                break;
            case 3:
                effect = new RoomReverbPreset();
                break;
            case 4:
                effect = new ChamberReverb();
                break;
            case 5:
                effect = new PlateReverb();
                break;
            case 6:
                effect = new VintageReverb();
                break;
            case 7:
                effect = new VintageRoomPreset();
                break;
            case 8:
                effect = new GatedReverb();
                break;
            case 9:
                effect = new ReverseReverbPreset();
                break;
            case 10:
                effect = new StereoDelay();
                break;
            case 11:
                effect = new TripleTapDelay();
                break;
            case 12:
                effect = new RhythmDelayPreset();
                break;
            case 13:
                effect = new StereoChorusPreset();
                break;
            case 14:
                effect = new StereoFlanger();
                break;
            case 15:
                effect = new StereoPhaser();
                break;
            case 16:
                effect = new DimensionChorusPreset();
                break;
            case 17:
                effect = new MoodFilter();
                break;
            case 18:
                effect = new RotarySpeakerPreset();
                break;
            case 19:
                effect = new TremoloPanner();
                break;
            case 20:
                effect = new Suboctaver();
                break;
            case 21:
                effect = new DelayChamberPreset();
                break;
            case 22:
                effect = new ChorusChamberPreset();
                break;
            case 23:
                effect = new FlangerChamber();
                break;
            case 24:
                effect = new DelayChorusPreset();
                break;
            case 25:
                effect = new DelayFlangerPreset();
                break;
            case 26:
                effect = new ModulationDelay();
                break;
            case 27:
                // The GenericEffect entries pass 2 for the Dual names and 1 for the Stereo ones,
                // along with the display name and icon; the same four calls reappear as secondary
                // ids 0 to 3.
                effect = new GenericEffect(2, "Dual GEQ", R.drawable.fx_27);
                break;
            case 28:
                effect = new GenericEffect(1, "Stereo GEQ", R.drawable.fx_28);
                break;
            case 29:
                effect = new GenericEffect(2, "Dual TruEQ", R.drawable.fx_29);
                break;
            case 30:
                effect = new GenericEffect(1, "Stereo TruEQ", R.drawable.fx_30);
                break;
            case 31:
                effect = new DualDeEsser();
                break;
            case 32:
                effect = new StereoDeEsser();
                break;
            case 33:
                effect = new StereoXtecEq1();
                break;
            case 34:
                effect = new DualXtecEq1();
                break;
            case 35:
                effect = new StereoXtecEq5();
                break;
            case 36:
                effect = new DualXtecEq5();
                break;
            case 37:
                effect = new WaveDesignerPreset();
                break;
            case 38:
                effect = new PrecisionLimiter();
                break;
            case 39:
                effect = new StereoCombinatorPreset();
                break;
            case 40:
                effect = new DualCombinatorPreset();
                break;
            case 41:
                effect = new StereoFairCompressor();
                break;
            case 42:
                effect = new MsFairCompressor();
                break;
            case 43:
                effect = new DualFairCompressor();
                break;
            case 44:
                effect = new StereoLeisureCompressor();
                break;
            case 45:
                effect = new DualLeisureCompressor();
                break;
            case 46:
                effect = new StereoUltimoCompressor();
                break;
            case 47:
                effect = new DualUltimoCompressor();
                break;
            case 48:
                effect = new DualEnhancer();
                break;
            case 49:
                effect = new StereoEnhancer();
                break;
            case 50:
                effect = new DualExciter();
                break;
            case 51:
                effect = new StereoExciter();
                break;
            case 52:
                effect = new StereoImager();
                break;
            case 53:
                effect = new EdisonEx1();
                break;
            case 54:
                effect = new SoundMaxerPreset();
                break;
            case 55:
                effect = new DualGuitarAmp();
                break;
            case 56:
                effect = new StereoGuitarAmp();
                break;
            case 57:
                effect = new DualTubeStage();
                break;
            case 58:
                effect = new StereoTubeStage();
                break;
            case 59:
                effect = new DualPitchShifter();
                break;
            case 60:
                effect = new StereoPitchShifter();
                break;
        }
        // The guard keeps an unknown id from dereferencing null. A matched effect records the id
        // it was looked up with, so passing that index back to the same table builds the same kind
        // of effect again.
        if (effect != null) {
            effect.index = id;
        }
        return effect;
    }

    /**
     * Reuses classes from the primary table under new numbers. Ids 0 to 11 are primary ids 27 to
     * 38, ids 12 to 29 are primary 41 to 58, and ids 30 to 33 are primary 15, 17, 19 and 20.
     * Primary ids 0 to 14, 16, 18, 21 to 26, 39, 40, 59 and 60 have no secondary id.
     */
    private RackEffect createSecondary(int id) {
        RackEffect effect = null;
        switch (id) {
            case 0:
                effect = new GenericEffect(2, "Dual GEQ", R.drawable.fx_27);
                break;
            case 1:
                effect = new GenericEffect(1, "Stereo GEQ", R.drawable.fx_28);
                break;
            case 2:
                effect = new GenericEffect(2, "Dual TruEQ", R.drawable.fx_29);
                break;
            case 3:
                effect = new GenericEffect(1, "Stereo TruEQ", R.drawable.fx_30);
                break;
            case 4:
                effect = new DualDeEsser();
                break;
            case 5:
                effect = new StereoDeEsser();
                break;
            case 6:
                effect = new StereoXtecEq1();
                break;
            case 7:
                effect = new DualXtecEq1();
                break;
            case 8:
                effect = new StereoXtecEq5();
                break;
            case 9:
                effect = new DualXtecEq5();
                break;
            case 10:
                effect = new WaveDesignerPreset();
                break;
            case 11:
                effect = new PrecisionLimiter();
                break;
            case 12:
                effect = new StereoFairCompressor();
                break;
            case 13:
                effect = new MsFairCompressor();
                break;
            case 14:
                effect = new DualFairCompressor();
                break;
            case 15:
                effect = new StereoLeisureCompressor();
                break;
            case 16:
                effect = new DualLeisureCompressor();
                break;
            case 17:
                effect = new StereoUltimoCompressor();
                break;
            case 18:
                effect = new DualUltimoCompressor();
                break;
            case 19:
                effect = new DualEnhancer();
                break;
            case 20:
                effect = new StereoEnhancer();
                break;
            case 21:
                effect = new DualExciter();
                break;
            case 22:
                effect = new StereoExciter();
                break;
            case 23:
                effect = new StereoImager();
                break;
            case 24:
                effect = new EdisonEx1();
                break;
            case 25:
                effect = new SoundMaxerPreset();
                break;
            case 26:
                effect = new DualGuitarAmp();
                break;
            case 27:
                effect = new StereoGuitarAmp();
                break;
            case 28:
                effect = new DualTubeStage();
                break;
            case 29:
                effect = new StereoTubeStage();
                break;
            case 30:
                effect = new StereoPhaser();
                break;
            case 31:
                effect = new MoodFilter();
                break;
            case 32:
                effect = new TremoloPanner();
                break;
            case 33:
                effect = new Suboctaver();
                break;
        }
        // Because index is set to the secondary id, a PrecisionLimiter from this table carries 11
        // while one from createPrimary carries 38; index alone does not tell which table produced
        // an effect.
        if (effect != null) {
            effect.index = id;
        }
        return effect;
    }

    /**
     * Worked example: findEffect(2, 11) goes to createPrimary and returns a TripleTapDelay with
     * index 11, while findEffect(5, 11) goes to createSecondary and returns a PrecisionLimiter
     * with index 11. Negative groups also count as below 4 and get the primary table.
     */
    @Override
    public RackEffect findEffect(int group, int id) {
        // Groups below 4 use the full effect list, the others the reduced one
        if (group < 4) {
            return createPrimary(id);
        } else {
            // An id that only the primary table knows, such as 40, returns null here.
            return createSecondary(id);
        }
    }
}
