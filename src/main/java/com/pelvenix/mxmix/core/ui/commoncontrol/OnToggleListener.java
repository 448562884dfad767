/*
 * Callback that receives a toggle's new checked state.
 */
package com.pelvenix.mxmix.core.ui.commoncontrol;

public interface OnToggleListener {
    void onToggle(boolean isChecked);
}
