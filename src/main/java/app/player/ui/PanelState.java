/*
 * Names the three player panel layouts: split, full A, full B.
 */
package app.player.ui;

public enum PanelState {
    SHOW_SPLIT_PANEL,
    SHOW_FULL_PANEL_A,
    SHOW_FULL_PANEL_B
}
