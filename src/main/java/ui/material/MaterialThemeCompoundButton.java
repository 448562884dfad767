/*
 * A view extending r_2 that can color itself from three theme colors. The constructor reads a
 * styled attribute set. When the tint attribute is present it passes that list to c_2.d, and it
 * keeps the boolean attribute in useMaterialThemeColors. The theme-based ColorStateList is built
 * on first use and cached per instance. When the flag is set, onAttachedToWindow applies that list
 * if c_2.b(this) returns null.
 */
package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.r_2;
import androidx.core.widget.c_2;

import app.resources2.j_2;
import app.resources2.k_2;

public class MaterialThemeCompoundButton extends r_2 {

    private static final int defStyleRes;
    private static final int[][] checkedColorStates;
    private ColorStateList materialThemeTint;
    private boolean useMaterialThemeColors;

    public MaterialThemeCompoundButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, m5.a_2.K);
    }

    /**
     * Built once and cached in materialThemeTint; later calls return the same list.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTint == null) {
            int checkedColor = u5.a_2.d(this, m5.a_2.f);
            int uncheckedColor = u5.a_2.d(this, m5.a_2.i);
            int baseColor = u5.a_2.d(this, m5.a_2.l);
            int[][] states = checkedColorStates;
            // colors[i] pairs with states[i], so the two arrays must stay in the same order.
            int[] colors = new int[states.length];
            // Row 0, with both state attributes set, uses checkedColor at factor 1.0; the other
            // rows use uncheckedColor at 0.54 or 0.38.
            colors[0] = u5.a_2.k(baseColor, checkedColor, 1.0f);
            colors[1] = u5.a_2.k(baseColor, uncheckedColor, 0.54f);
            colors[2] = u5.a_2.k(baseColor, uncheckedColor, 0.38f);
            colors[3] = u5.a_2.k(baseColor, uncheckedColor, 0.38f);
            this.materialThemeTint = new ColorStateList(states, colors);
        }
        return this.materialThemeTint;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the cached list only when the flag is set and c_2.b(this) gives null.
        if (this.useMaterialThemeColors && c_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            c_2.d(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off passes null instead of the cached list.
            c_2.d(this, (ColorStateList) null);
        }
    }

    public MaterialThemeCompoundButton(Context context, AttributeSet attributeSet, int i) {
        super(h6.a_2.c(context, attributeSet, i, defStyleRes), attributeSet, i);
        // The context passed to super comes from h6.a_2.c, and getContext returns the one the
        // superclass stored.
        Context themedContext = getContext();
        TypedArray attributes = com.google.android.material.internal.k_2.i(themedContext, attributeSet, k_2.W3, i, defStyleRes);
        int tintIndex = k_2.X3;
        if (attributes.hasValue(tintIndex)) {
            c_2.d(this, b6.c_2.a(themedContext, attributes, tintIndex));
        }
        this.useMaterialThemeColors = attributes.getBoolean(k_2.Y3, false);
        // recycle must come after the last read, because a TypedArray can't be read once it is
        // recycled.
        attributes.recycle();
    }

    static {
        defStyleRes = j_2.r;
        // A negative entry requires that state to be absent, so the four rows cover every on/off
        // combination of the two state attributes.
        checkedColorStates = new int[][]{new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    }
}
