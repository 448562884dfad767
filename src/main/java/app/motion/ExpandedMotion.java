/*
 * Motion like CompactMotion but with a third, middle offset. The start, middle and end offsets are
 * read in pixels from the anchor view's resources after MotionBase has resolved the timing.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

import app.resources2.BadgeDimens;

public class ExpandedMotion extends MotionBase {
    private final float offsetEnd;
    private final float offsetMiddle;
    private final float offsetStart;


    public ExpandedMotion(View anchor) {
        super(anchor);
        Resources resources = anchor.getResources();
        offsetStart = resources.getDimension(BadgeDimens.expandedOffsetStart);
        offsetMiddle = resources.getDimension(BadgeDimens.expandedOffsetMiddle);
        offsetEnd = resources.getDimension(BadgeDimens.expandedOffsetEnd);
    }
}
