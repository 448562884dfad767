/*
 * Abstract set of rounding scales that a subclass supplies through the abstract getters. The
 * constructor calls the protected getters once and caches each result in a public field, then
 * points the mixer-named fields at some of those same objects. The public getters that have no
 * field behind them are not cached here, so a caller gets whatever the subclass returns on each
 * call. Subclasses decide every scale; this class only wires them together.
 */
package app.range;

public abstract class StyleSet {
    public StepRounder navStyle;
    public StepRounder headerStyle;
    public StepRounder searchStyle;
    public StepRounder overlayStyle;
    public StepRounder iconStyle;
    public StepRounder menuStyle;
    public StepRounder labelStyle;
    public StepRounder progressStyle;
    public StepRounder toolbarStyle;
    public StepRounder hintStyle;
    public StepRounder shadowStyle;
    public StepRounder borderStyle;
    public StepRounder errorStyle;
    public StepRounder dividerStyle;
    public StepRounder tooltipStyle;
    public StepRounder dialogStyle;
    public StepRounder panelStyle;
    public StepRounder cardStyle;
    public StepRounder backgroundStyle;
    public StepRounder bodyStyle;

    // The same scales under the names the mixer page, the channel strips and the dynamics graph
    // read them by: fader (dB) curve, pan, and the compressor's threshold, ratio and gain.
    public StepRounder dBConverter;
    public StepRounder panConverter;
    public StepRounder thresholdRange;
    public StepRounder ratioScale;
    public StepRounder gainRange;

    /**
     * These getters run inside the superclass constructor, before a subclass's own field
     * initializers, so an override must not depend on subclass instance fields.
     */
    public StyleSet() {
        this.navStyle = getNavStyle();
        this.headerStyle = getHeaderStyle();
        this.searchStyle = getSearchStyle();
        this.overlayStyle = getOverlayStyle();
        this.iconStyle = getIconStyle();
        this.menuStyle = getMenuStyle();
        this.labelStyle = getLabelStyle();
        this.progressStyle = getProgressStyle();
        this.toolbarStyle = getToolbarStyle();
        this.hintStyle = getHintStyle();
        this.shadowStyle = getShadowStyle();
        this.borderStyle = getBorderStyle();
        this.errorStyle = getErrorStyle();
        this.dividerStyle = getDividerStyle();
        this.tooltipStyle = getTooltipStyle();
        this.dialogStyle = getDialogStyle();
        this.panelStyle = getPanelStyle();
        this.cardStyle = getCardStyle();
        this.backgroundStyle = getBackgroundStyle();
        this.bodyStyle = getBodyStyle();
        // Each alias is the same object as its source field at construction; later assigning a new
        // object to iconStyle or the others does not move the alias, because the fields are public
        // and set independently.
        this.dBConverter = this.iconStyle;
        this.panConverter = this.menuStyle;
        this.thresholdRange = this.dividerStyle;
        this.ratioScale = this.tooltipStyle;
        this.gainRange = this.panelStyle;
    }

    /**
     * Returns the field, which is the dividerStyle object unless some code has since assigned
     * thresholdRange directly.
     */
    public StepRounder getThresholdRange() {
        return thresholdRange;
    }

    /**
     * Unlike the protected getters, this and the other public abstract getters that have no
     * matching field are not called by the constructor; they are asked for on demand.
     */
    public abstract StepRounder getTitleStyle();

    public abstract StepRounder getSubtitleStyle();

    protected abstract StepRounder getIconStyle();

    public abstract StepRounder getRootStyle();

    protected abstract StepRounder getShadowStyle();

    protected abstract StepRounder getPanelStyle();

    protected abstract StepRounder getBorderStyle();

    protected abstract StepRounder getDialogStyle();

    protected abstract StepRounder getHintStyle();

    protected abstract StepRounder getTooltipStyle();

    protected abstract StepRounder getErrorStyle();

    protected abstract StepRounder getDividerStyle();

    protected abstract StepRounder getBodyStyle();

    public abstract StepRounder getChipStyle();

    public abstract StepRounder getBackgroundStyle();

    public abstract StepRounder getCardStyle();

    protected abstract StepRounder getLabelStyle();

    protected abstract StepRounder getOverlayStyle();

    public abstract StepRounder getScrollStyle();

    protected abstract StepRounder getToolbarStyle();

    protected abstract StepRounder getMenuStyle();

    public abstract StepRounder getFooterStyle();

    protected abstract StepRounder getHeaderStyle();

    protected abstract StepRounder getNavStyle();

    protected abstract StepRounder getSearchStyle();

    protected abstract StepRounder getProgressStyle();

    public abstract StepRounder getSliderStyle();

    public abstract StepRounder getRippleStyle();

    public abstract StepRounder getCaptionStyle();


}
