/*
 * Fills the inherited colors table with sixteen MeterLabel entries. The first eight pair pureBlack
 * with a colour. Of the next eight, the seven after slot 8 pass those same two ThemeColors
 * arguments in swapped order.
 */
package theme;

import app.mixer4.LabelTable;
import app.mixer4.MeterLabel;

import app.theme2.ThemeColors;

public class DefaultColorTheme extends LabelTable {
	public DefaultColorTheme() {
		// One instance fills both slot 0 and slot 8, so the inverted half has no separate black
		// entry, and any change to it shows at both indices.
		MeterLabel black = new MeterLabel("Black",  0, -2236963, ThemeColors.pureBlack, ThemeColors.pureWhite);	
		// An entry's array position is its index; the trailing comments give it in hex (a to f are
		// 10 to 15), so inserting or removing an entry shifts every later index.
		colors = new MeterLabel[] {
				black, // 0
				new MeterLabel("Red", 0, -2353899, ThemeColors.pureBlack, ThemeColors.pureRed), // 1
				new MeterLabel("Green",  0, -13253352, ThemeColors.pureBlack, ThemeColors.pureGreen), // 2
				new MeterLabel("Yellow", 0, -2962661, ThemeColors.pureBlack, ThemeColors.pureYellow), // 3
				new MeterLabel("Blue", 0, -13083663, ThemeColors.pureBlack, ThemeColors.pureBlue), // 4
				new MeterLabel("Magenta", 0, -2615580, ThemeColors.pureBlack, ThemeColors.pureMagenta), // 5
				new MeterLabel("Cyan", 0, -15284243, ThemeColors.pureBlack, ThemeColors.pureCyan), // 6 
				new MeterLabel("White", 0, -2631721, ThemeColors.pureBlack, ThemeColors.pureWhite), // 7
				
				/* Inverted: */
				black, // 8
				new MeterLabel("Red Inv", 0, -16777216, ThemeColors.pureRed, ThemeColors.pureBlack), // 9
				new MeterLabel("Green Inv", 0, -16777216, ThemeColors.pureGreen, ThemeColors.pureBlack), // a
				new MeterLabel("Yellow Inv", 0, -16777216, ThemeColors.pureYellow, ThemeColors.pureBlack), // b
				new MeterLabel("Blue Inv", 0, -16777216, ThemeColors.pureBlue, ThemeColors.pureBlack), // c
				new MeterLabel("Magenta Inv", 0, -16777216, ThemeColors.pureMagenta, ThemeColors.pureBlack), // d 
				new MeterLabel("Cyan Inv", 0, -16777216, ThemeColors.pureCyan, ThemeColors.pureBlack), // e 
				new MeterLabel("White Inv", 0, -16777216, ThemeColors.pureWhite, ThemeColors.pureBlack), // f
		};
		
	}
}
