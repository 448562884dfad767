/*
 * Concrete reverb panel binding on ReverbMetersBindingBase. mapBindings fills a 37-entry array,
 * with slot 0 as the root constraint layout and slots 1 to 36 as the ids in the static table. The
 * private constructor casts all 37 into the base, which exposes the root as rootLayout. The
 * constructor then clears the root's tag, records the binding on it and marks itself dirty. No
 * variables or observable fields exist, so a rebind only clears mDirtyFlags, and setVariable and
 * onFieldChange always decline.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.SingleMeterLedView;
import com.pelvenix.mxmix.screens.effects.common.VintageReverbLed;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

public class ReverbEffectBindingImpl2 extends ReverbMetersBindingBase {

  /**
   * The table covers guidelines, LED views, four faders, check images and meter LEDs. Every slot
   * from 1 to 36 appears exactly once, which matches the 37-entry array with slot 0 left to the
   * root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reverbBackground, 1);
    sViewsWithIds.put(R.id.bottomGuideLine, 2);
    sViewsWithIds.put(R.id.TopGuideLineOne, 3);
    sViewsWithIds.put(R.id.TopGuideLineTwo, 4);
    sViewsWithIds.put(R.id.TopGuideLineThree, 5);
    sViewsWithIds.put(R.id.verticalLineOne, 6);
    sViewsWithIds.put(R.id.verticalLineTwo, 7);
    sViewsWithIds.put(R.id.verticalLineDecay, 8);
    sViewsWithIds.put(R.id.delayLed, 9);
    sViewsWithIds.put(R.id.fader1, 10);
    sViewsWithIds.put(R.id.bottomPreDelayLine, 11);
    sViewsWithIds.put(R.id.preDelayLed, 12);
    sViewsWithIds.put(R.id.verticalLineThree, 13);
    sViewsWithIds.put(R.id.verticalLineFour, 14);
    sViewsWithIds.put(R.id.bottomLoMultiLine, 15);
    sViewsWithIds.put(R.id.TopLoMultiLine, 16);
    sViewsWithIds.put(R.id.loMultiLed, 17);
    sViewsWithIds.put(R.id.fader2, 18);
    sViewsWithIds.put(R.id.loCutLed, 19);
    sViewsWithIds.put(R.id.verticalLineFive, 20);
    sViewsWithIds.put(R.id.verticalLineSix, 21);
    sViewsWithIds.put(R.id.hiMultiLed, 22);
    sViewsWithIds.put(R.id.fader3, 23);
    sViewsWithIds.put(R.id.hiCutLed, 24);
    sViewsWithIds.put(R.id.verticalLineSeven, 25);
    sViewsWithIds.put(R.id.verticalLineEight, 26);
    sViewsWithIds.put(R.id.modulateLed, 27);
    sViewsWithIds.put(R.id.fader4, 28);
    sViewsWithIds.put(R.id.levelLed, 29);
    sViewsWithIds.put(R.id.verticalLineNine, 30);
    sViewsWithIds.put(R.id.vintageCheck, 31);
    sViewsWithIds.put(R.id.zeroLed, 32);
    sViewsWithIds.put(R.id.sixLed, 33);
    sViewsWithIds.put(R.id.tweleveLed, 34);
    sViewsWithIds.put(R.id.frontCheck, 35);
    sViewsWithIds.put(R.id.rearCheck, 36);
  }

  /**
   * Minus one sets every bit; invalidateAll in the constructor narrows it to 0x1, and
   * executeBindings later resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ReverbEffectBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // Passing 37 gives one slot for the root plus one per table entry. An id missing from the
    // inflated layout leaves its slot null, and so the matching base field is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
  }

  private ReverbEffectBindingImpl2(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Casts run in the base's parameter order. For instance, R.id.fader1 is slot 10 and arrives as
    // the first ReverbFader, frontCheck (35) and rearCheck (36) are image views, and slots 32 to
    // 34 are SingleMeterLedView. A view of another class in any slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (VintageReverbLed) bindings[9]
        , (ReverbFader) bindings[10]
        , (ReverbFader) bindings[18]
        , (ReverbFader) bindings[23]
        , (ReverbFader) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
        , (VintageReverbLed) bindings[24]
        , (VintageReverbLed) bindings[22]
        , (VintageReverbLed) bindings[29]
        , (VintageReverbLed) bindings[19]
        , (VintageReverbLed) bindings[17]
        , (VintageReverbLed) bindings[27]
        , (VintageReverbLed) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (SingleMeterLedView) bindings[33]
        , (SingleMeterLedView) bindings[34]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[26]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[30]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[25]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (SingleMeterLedView) bindings[32]
    );
    // rootLayout comes from bindings[0] via the base. Its tag is cleared, and setRootTag then
    // stores this binding against the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the whole binding dirty and schedules a rebind. The flag is written under the same lock
   * that hasPendingBindings and executeBindings take.
   */
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
