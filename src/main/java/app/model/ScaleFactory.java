/*
 * Fills the StyleSet getters with concrete StepRounder scales, one fixed class per getter. Every
 * getter builds a new instance on each call, so callers never share a scale object or its state.
 * The returned class, not the getter name, decides the range, curve and label. The protected
 * getters can only be reached from this package and from subclasses of StyleSet.
 */
package app.model;

import app.range.StepRounder;
import app.range.StyleSet;

public class ScaleFactory extends StyleSet {
  @Override
  public StepRounder getTitleStyle() {
    return new PercentStepScale();
  }
  
  @Override
  public StepRounder getSubtitleStyle() {
    // This getter and getIconStyle both return FaderScale, as separate objects.
    return new FaderScale();
  }
  
  @Override
  protected StepRounder getIconStyle() {
    return new FaderScale();
  }
  
  @Override
  public StepRounder getRootStyle() {
    return new GainDbScale();
  }
  
  @Override
  public StepRounder getShadowStyle() {
    return new MillisecondScale();
  }
  
  @Override
  public StepRounder getPanelStyle() {
    return new DbZeroScale();
  }
  
  @Override
  public StepRounder getBorderStyle() {
    // DelayMsLogScale and LogMsScale both interpolate logarithmic tables. This getter returns the
    // 0.02..2000 ms scale, and getErrorStyle returns the 5..4000 ms one.
    return new DelayMsLogScale();
  }
  
  @Override
  public StepRounder getDialogStyle() {
    return new UnitRangeScale();
  }
  
  @Override
  public StepRounder getHintStyle() {
    return new PercentScale();
  }
  
  @Override
  public StepRounder getTooltipStyle() {
    return new RatioScale();
  }
  
  @Override
  public StepRounder getErrorStyle() {
    return new LogMsScale();
  }
  
  @Override
  public StepRounder getDividerStyle() {
    return new LowDbScale();
  }
  
  @Override
  public StepRounder getBodyStyle() {
    // getBodyStyle and getMenuStyle both return pan scales: -15..+15 here and -100..+100 from
    // PanScale.
    return new PanPositionScale();
  }
  
  @Override
  public StepRounder getChipStyle() {
    return new EnumScale();
  }
  
  @Override
  public StepRounder getBackgroundStyle() {
    return new GainDbMaxScale();
  }
  
  @Override
  public StepRounder getCardStyle() {
    return new AttenuationDbScale();
  }
  
  @Override
  protected StepRounder getLabelStyle() {
    return new HeadroomDbScale();
  }
  
  @Override
  protected StepRounder getOverlayStyle() {
    return new HzLogScale();
  }
  
  @Override
  public StepRounder getScrollStyle() {
    return new SmallDbScale();
  }
  
  @Override
  protected StepRounder getToolbarStyle() {
    return new MsScale();
  }
  
  @Override
  public StepRounder getMenuStyle() {
    return new PanScale();
  }
  
  @Override
  public StepRounder getFooterStyle() {
    return new SecondsScale();
  }
  
  @Override
  protected StepRounder getHeaderStyle() {
    return new FrequencyScale();
  }
  
  @Override
  protected StepRounder getNavStyle() {
    return new DecibelScale();
  }
  
  @Override
  protected StepRounder getSearchStyle() {
    return new LogScale();
  }
  
  @Override
  protected StepRounder getProgressStyle() {
    return new MixDbScale();
  }
  
  @Override
  public StepRounder getSliderStyle() {
    return new DbRangeScale();
  }
  
  @Override
  public StepRounder getRippleStyle() {
    return new UnitSecondsScale();
  }
  
  @Override
  public StepRounder getCaptionStyle() {
    return new DbSixtyScale();
  }
}
