/*
 * Rebuilds the vertical constraints of a list of child widgets so they form one chain inside a
 * LayoutState. applyChainStyle first clears every child's vertical constraints, then walks the
 * children in order. The first child is attached to a head widget or the parent top, each
 * neighbouring pair is linked both ways, and the last child is attached to a tail widget or the
 * parent bottom. The first widget then carries the chain-wide bias and style.
 */
package app.chain;

import app.layout.LayoutState;
import app.layout.WidgetReference;

public class VerticalChainHelper extends ChannelRange {

    public VerticalChainHelper(LayoutState constraintLayout) {
        // Registers under the VERTICAL_CHAIN helper type. The children, head and tail ids, gaps,
        // bias and style used below are inherited fields.
        super(constraintLayout, LayoutState.HelperType.VERTICAL_CHAIN);
    }

    @Override
    public void applyChainStyle() {
        // Clearing runs as a separate pass before any linking, so no child keeps vertical
        // constraints from an earlier call.
        for (Object id : this.children) {
            layout.referenceFor(id).clearVertical();
        }
        WidgetReference firstWidget = null;
        WidgetReference previousWidget = null;
        for (Object id : this.children) {
            WidgetReference widget = layout.referenceFor(id);
            // Head choice for the first child: headId wins, then headFallbackId, and otherwise the
            // parent top with this widget's own gaps.
            if (firstWidget == null) {
                if (headId != null) {
                    widget.topToTop(headId)
                            .margin(this.startSide)
                            .marginGone(endSide);
                } else if (headFallbackId != null) {
                    widget.topToBottom(headFallbackId)
                            .margin(this.startSide)
                            .marginGone(endSide);
                } else {
                    String widgetId = widget.getKey().toString();
                    widget.topToTop(LayoutState.PARENT)
                            .spacing(topGap(widgetId))
                            .spacingGone(bottomGap(widgetId))
                    ;
                }

                firstWidget = widget;
            }
            // Skipped for the first child. With children a,b, the bottom of a links to the top of
            // b using a's margins, and the top of b links to the bottom of a using b's gaps.
            if (previousWidget != null) {
                String prevId = previousWidget.getKey().toString();
                String currentId = widget.getKey().toString();
                previousWidget.bottomToTop(widget.getKey())
                        .spacing(topMargin(prevId))
                        .spacingGone(bottomMargin(prevId))
                ;
                widget.topToBottom(previousWidget.getKey())
                        .spacing(topGap(currentId))
                        .spacingGone(bottomGap(currentId))
                ;
            }
            // This local shadows the chain-level bias field that is used after the loop; a value
            // of -1 from biasFor means no per-child weight is set.
            float bias = biasFor(id.toString());
            if( bias != -1 ) {
                widget.setVerticalWeight(bias);
            }
            previousWidget = widget;
        }

        // Null only when children is empty. The tail mirrors the head: tailId first, then
        // tailFallbackId, and otherwise the parent bottom.
        if (previousWidget != null) {
            if (tailId != null) {
                previousWidget.bottomToTop(tailId)
                        .margin(topSide)
                        .marginGone(bottomSide)
                ;
            } else if (tailFallbackId != null) {
                previousWidget.bottomToBottom(tailFallbackId)
                        .margin(topSide)
                        .marginGone(bottomSide);
            } else {
                String key = previousWidget.getKey().toString();
                previousWidget.bottomToBottom(LayoutState.PARENT)
                        .spacing(topMargin(key))
                        .spacingGone(bottomMargin(key))
                ;
            }
        }

        // With empty children no constraints were set, so bias and style are skipped as well.
        if (firstWidget == null) {
            return;
        }

        // A chain bias of exactly 0.5 is never written.
        if (bias != 0.5f) {
            firstWidget.setVerticalBias(bias);
        }

        switch( style ) {
            case SPREAD:
                firstWidget.setVerticalChainStyle(0);
                break;
            case SPREAD_INSIDE:
                firstWidget.setVerticalChainStyle(1);
                break;
            case PACKED:
                firstWidget.setVerticalChainStyle(2);
                break;
        }

    }
}
