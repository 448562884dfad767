/*
 * Declares read access to density, scroll offset, viewport size, item count and last index, plus
 * measure.
 */
package ui.compose;

public interface LazyMeasureState {
    public y1.b_2 getDensity();

    public float getScrollOffset();

    public float getViewportSize();

    public int getItemCount();

    public int getLastIndex();

    public Object measure(int i, ua.d_2 continuation);
}
