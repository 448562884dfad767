package app.resources;

import com.pelvenix.mxmix.R;

/**
 * Attribute arrays the custom views pass to obtainStyledAttributes. Each view reads its values at
 * fixed indices; the attribute names in res/values/attrs.xml start with that index, so aapt's
 * ordering puts every attribute at the index its view reads.
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] faderViewAttrs = R.styleable.faderViewAttrs;
    public static final int[] faderLedStrip = R.styleable.faderLedStrip;
    public static final int[] CombinatorLedStrip = R.styleable.faderLedStrip;
    public static final int[] volumeMeterAttrs = R.styleable.faderLedStrip;
    public static final int[] meterViewAttrs = R.styleable.meterViewAttrs;
    public static final int[] commonControlViewAttrs = R.styleable.commonControlViewAttrs;
    public static final int[] onOffViewAttrs = R.styleable.onOffViewAttrs;
    public static final int[] ExpandableMenu = R.styleable.ExpandableMenu;
    public static final int[] sourceButton = R.styleable.sourceButton;
    public static final int[] customViewWithLinesAttrs = R.styleable.customViewWithLinesAttrs;
    public static final int[] dynamicGraphPreview = R.styleable.dynamicGraphPreview;
    public static final int[] smallGraphStyle = R.styleable.dynamicGraphPreview;
    public static final int[] knobControlAttrs = R.styleable.knobControlAttrs;
    public static final int[] SINGLE_METER_LED_VIEW = R.styleable.singleMeterLedView;
}
