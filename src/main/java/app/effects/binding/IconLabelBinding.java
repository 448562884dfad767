/*
 * Stores an icon image, a LinearLayout and a text label from one layout as public final fields,
 * which a subclass constructor passes in alongside the ViewDataBinding arguments.
 */
package app.effects.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    // Views bound from the layout
    public final AppCompatImageView icon;
    public final LinearLayout iconLabel;
    public final AppCompatTextView label;

    /**
     * Views are stored as given, with no null check.
     */
    protected IconLabelBinding(Object dc, View root, int localFieldCount, AppCompatImageView icon, LinearLayout iconLabel, AppCompatTextView label) {
        super(dc, root, localFieldCount);

        // Assign the bound views
        this.icon = icon;
        this.iconLabel = iconLabel;
        this.label = label;
    }
}
