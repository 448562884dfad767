package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources2.AttrIds;

/**
 * Interner Helfer zum Erstellen eines Kontexts mit Overlay-Theme aus den Attributen einer View.
 */
public abstract class ThemeContextHelper {

    private static final int[] THEME_ATTRS = {android.R.attr.theme, AttrIds.theme};
    private static final int[] STYLE_ATTRS = {AttrIds.themeOverlay};

    /**
     * Liest die Theme-Ressource aus <code>android.R.attr.theme</code>; ist diese nicht gesetzt,
     * wird das zweite Theme-Attribut verwendet.
     */
    private static int readThemeAttr(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int t0 = typedArray.getResourceId(0, 0);
        int t1 = typedArray.getResourceId(1, 0);
        // The TypedArray is released only after both ids have been read from it.
        typedArray.recycle();
        // A resource id of 0 means unset, so the android attribute wins and the second attribute
        // is only a fallback.
        return t0 == 0 ? t1 : t0;
    }

    /**
     * Liest die Overlay-Theme-Ressource unter Berücksichtigung von
     * <code>defStyleAttr</code> und <code>defStyleRes</code>.
     */
    private static int readStyleAttr(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int resId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resId;
    }

    /**
     * Umhüllt den Kontext mit dem Overlay-Theme, sofern er dieses nicht bereits trägt;
     * ein in den Attributen gesetztes Theme wird zusätzlich angewendet.
     */
    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int themeRes = readStyleAttr(context, attributeSet, defStyleAttr, defStyleRes);
        // Wraps unless the context is already a ContextThemeWrapper carrying this exact overlay,
        // so the same overlay is not stacked twice.
        boolean isThemed = !(context instanceof ContextThemeWrapper contextThemeWrapper)
                || contextThemeWrapper.getThemeResId() != themeRes;
        // With no overlay resolved, the original context is returned and any theme attribute is
        // ignored as well.
        if (themeRes != 0 && isThemed) {
            Context themedContext = new ContextThemeWrapper(context, themeRes);
            // Read from the original context and attributes, then applied with force true so its
            // values override the overlay.
            int themeRes2 = readThemeAttr(context, attributeSet);
            if (themeRes2 != 0) {
                themedContext.getTheme().applyStyle(themeRes2, true);
            }
            return themedContext;
        }
        return context;
    }
}
