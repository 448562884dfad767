/*
 * Holds a background image and nine LED image views as public final fields for subclasses that
 * bind an LED strip layout. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores each view unchanged.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class LedStripBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backgroundImage;
    public final AppCompatImageView led1;
    public final AppCompatImageView led2;
    public final AppCompatImageView led3;
    public final AppCompatImageView led4;
    public final AppCompatImageView led5;
    public final AppCompatImageView led6;
    public final AppCompatImageView led7;
    public final AppCompatImageView led8;
    public final AppCompatImageView led9;
    protected LedStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, AppCompatImageView led1, AppCompatImageView led2
        , AppCompatImageView led3, AppCompatImageView led4, AppCompatImageView led5
        , AppCompatImageView led6, AppCompatImageView led7, AppCompatImageView led8
        , AppCompatImageView led9
    ) {
        // The superclass is built first. The view fields are then assigned one to one from the
        // arguments, led1 through led9 in order, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.led1 = led1;
        this.led2 = led2;
        this.led3 = led3;
        this.led4 = led4;
        this.led5 = led5;
        this.led6 = led6;
        this.led7 = led7;
        this.led8 = led8;
        this.led9 = led9;
    }
}
