/*
 * Motion that first runs MotionBase setup, then reads its start and end offsets from the anchor
 * view's dimension resources, which getDimension returns in pixels.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

import app.resources2.BadgeDimens;

public class CompactMotion extends MotionBase {
    private final float offsetEnd;
    private final float offsetStart;


    public CompactMotion(View anchor) {
        super(anchor);
        Resources resources = anchor.getResources();
        offsetStart = resources.getDimension(BadgeDimens.compactOffsetStart);
        offsetEnd = resources.getDimension(BadgeDimens.compactOffsetEnd);
    }
}
