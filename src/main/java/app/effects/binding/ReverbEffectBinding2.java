/*
 * Binds a reverb fader layout that declares no variables. The public constructor collects the
 * views through ViewDataBinding.mapBindings, and the private one casts them into the
 * FaderEffectBinding fields, keeping the root ConstraintLayout in its own field. A dirty flag
 * marks a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings, which
 * binds nothing, clears it. Every view id in viewIds must have a matching cast index in the
 * private constructor.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

public class ReverbEffectBinding2 extends FaderEffectBinding {

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, so a new binding reports pending bindings until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bindings array.
    static {
        viewIds.put(R.id.backGroundImage, 1);
        viewIds.put(R.id.blackStrip, 2);
        viewIds.put(R.id.brownStrip, 3);
        viewIds.put(R.id.faderTitleOne, 4);
        viewIds.put(R.id.fader1, 5);
        viewIds.put(R.id.linesOne, 6);
        viewIds.put(R.id.faderTitleTwo, 7);
        viewIds.put(R.id.fader2, 8);
        viewIds.put(R.id.linesTwo, 9);
        viewIds.put(R.id.faderTitleThree, 10);
        viewIds.put(R.id.fader3, 11);
        viewIds.put(R.id.linesThree, 12);
        viewIds.put(R.id.faderTitleFour, 13);
        viewIds.put(R.id.fader4, 14);
        viewIds.put(R.id.linesFour, 15);
        viewIds.put(R.id.faderTitleFive, 16);
        viewIds.put(R.id.fader5, 17);
        viewIds.put(R.id.linesFive, 18);
        viewIds.put(R.id.faderTitleSix, 19);
        viewIds.put(R.id.fader6, 20);
        viewIds.put(R.id.bottomLine, 21);
        viewIds.put(R.id.titleOne, 22);
        viewIds.put(R.id.titleTwo, 23);
        viewIds.put(R.id.titleThree, 24);
        viewIds.put(R.id.titleFour, 25);
        viewIds.put(R.id.titleFive, 26);
        viewIds.put(R.id.titleSix, 27);
    }

    public ReverbEffectBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest index in viewIds (27) plus one for the root at slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ReverbEffectBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The indices follow the viewIds layout, where each fader group takes three slots: a fader
        // title, then the fader, then its lines image. The six faders are therefore at 5, 8, 11,
        // 14, 17 and 20. Only five lines images exist, because index 20, fader6, is followed by
        // bottomLine at 21. Titles and lines are passed in the superclass's order, so for example
        // bindings[16] (faderTitleFive) comes first among the text views.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2], (android.widget.TextView) bindings[21], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3], (ReverbFader) bindings[5], (ReverbFader) bindings[8], (ReverbFader) bindings[11], (ReverbFader) bindings[14], (ReverbFader) bindings[17], (ReverbFader) bindings[20], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[23]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root, which lets
        // DataBindingUtil.getBinding find it later.
        rootLayout.setTag(null);
        setRootTag(root);
        // hasPendingBindings returns true from here until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
