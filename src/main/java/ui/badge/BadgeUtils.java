/*
 * Attaches, detaches and positions a Badge drawable on a view, either as a custom parent's
 * foreground or in the view's overlay.
 */
package ui.badge;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BadgeUtils {
    public static final boolean THROW_ON_NULL_PARENT = false;

    public static void attachBadgeDrawable(Badge badge, View view, FrameLayout frameLayout) {
        // Bounds and position are updated before the badge is attached.
        updateBadgeBounds(badge, view, frameLayout);
        if (badge.getCustomBadgeParent() != null) {
            badge.getCustomBadgeParent().setForeground(badge);
        } else {
            // THROW_ON_NULL_PARENT is false, so this branch never throws and the overlay is used
            // instead.
            if (THROW_ON_NULL_PARENT) {
                throw new IllegalArgumentException("Trying to reference null customBadgeParent");
            }
            view.getOverlay().add(badge);
        }
    }

    public static void detachBadgeDrawable(Badge badge, View view) {
        if (badge == null) {
            return;
        }
        // With the flag false, this reduces to a custom-parent check that matches
        // attachBadgeDrawable.
        if (THROW_ON_NULL_PARENT || badge.getCustomBadgeParent() != null) {
            badge.getCustomBadgeParent().setForeground(null);
        } else {
            view.getOverlay().remove(badge);
        }
    }

    public static void updateBadgeBounds(Badge badge, View view, FrameLayout frameLayout) {
        Rect rect = new Rect();
        // getDrawingRect gives the view's visible area in its own coordinates, including scroll
        // offsets.
        view.getDrawingRect(rect);
        badge.setBounds(rect);
        badge.updatePosition(view, frameLayout);
    }

    /**
     * The casts truncate toward zero; for example, center (10, 20) with half sizes 5 and 3 gives
     * (5, 17, 15, 23).
     */
    public static void setRectFromCenter(Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
        rect.set((int) (centerX - halfWidth), (int) (centerY - halfHeight), (int) (centerX + halfWidth), (int) (centerY + halfHeight));
    }
}
