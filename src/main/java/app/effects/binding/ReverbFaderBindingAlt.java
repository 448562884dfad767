/*
 * Binds the same 27 view ids at the same slots as ReverbFaderBinding, but hands them to
 * ReverbFaderPanelAltBinding. mapBindings gathers the views of the inflated tree into a 28-slot
 * array. The private constructor casts the slots to ReverbFader, text, image and ImageFilterView
 * types for the parent, and keeps the ConstraintLayout root from slot 0. A single dirty flag is
 * the only binding state, since no variables or observable fields exist.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

public class ReverbFaderBindingAlt extends ReverbFaderPanelAltBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots run in layout groups: each fader's title, fader and lines take three consecutive
        // slots, for example faderTitleTwo 7, fader2 8, linesTwo 9.
        viewIndexMap.put(R.id.backGroundImage, 1);
        viewIndexMap.put(R.id.blackStrip, 2);
        viewIndexMap.put(R.id.brownStrip, 3);
        viewIndexMap.put(R.id.faderTitleOne, 4);
        viewIndexMap.put(R.id.fader1, 5);
        viewIndexMap.put(R.id.linesOne, 6);
        viewIndexMap.put(R.id.faderTitleTwo, 7);
        viewIndexMap.put(R.id.fader2, 8);
        viewIndexMap.put(R.id.linesTwo, 9);
        viewIndexMap.put(R.id.faderTitleThree, 10);
        viewIndexMap.put(R.id.fader3, 11);
        viewIndexMap.put(R.id.linesThree, 12);
        viewIndexMap.put(R.id.faderTitleFour, 13);
        viewIndexMap.put(R.id.fader4, 14);
        viewIndexMap.put(R.id.linesFour, 15);
        viewIndexMap.put(R.id.faderTitleFive, 16);
        viewIndexMap.put(R.id.fader5, 17);
        viewIndexMap.put(R.id.linesFive, 18);
        viewIndexMap.put(R.id.faderTitleSix, 19);
        viewIndexMap.put(R.id.fader6, 20);
        viewIndexMap.put(R.id.bottomLine, 21);
        viewIndexMap.put(R.id.titleOne, 22);
        viewIndexMap.put(R.id.titleTwo, 23);
        viewIndexMap.put(R.id.titleThree, 24);
        viewIndexMap.put(R.id.titleFour, 25);
        viewIndexMap.put(R.id.titleFive, 26);
        viewIndexMap.put(R.id.titleSix, 27);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Pending while non-zero: -1 at creation, 1 after invalidateAll, 0 once executeBindings has
     * run.
     */
    private long dirtyFlags = -1;

    public ReverbFaderBindingAlt(DataBindingComponent bindingComponent, View root) {
        // An array of 28: index 0 for the root, 1 to 27 for the ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIndexMap));
    }

    private ReverbFaderBindingAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match ReverbFaderPanelAltBinding's parameters. Views go in alphabetical
        // id order, so backGroundImage (1), blackStrip (2), bottomLine (21) and brownStrip (3)
        // lead, and linesFive (18) comes before linesOne (6).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageFilterView) bindings[2], (TextView) bindings[21], (ImageFilterView) bindings[3], (ReverbFader) bindings[5], (ReverbFader) bindings[8], (ReverbFader) bindings[11], (ReverbFader) bindings[14], (ReverbFader) bindings[17], (ReverbFader) bindings[20], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (ImageView) bindings[18], (ImageView) bindings[15], (ImageView) bindings[6], (ImageView) bindings[12], (ImageView) bindings[9], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[22], (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[23]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on root, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
