/*
 * Row of eleven LED images that lights at most one at a time. The constructor inflates the layout,
 * collects led1 to led11 in order and lights the first. setProgress maps a percentage to an index,
 * and setLedImages switches that LED on and all others off. showLed does the same in two passes.
 * Indexes 0-3 use green drawables, 4-6 yellow and the rest red.
 */
package com.pelvenix.mxmix.screens.effects.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvenix.mxmix.R;

import java.util.ArrayList;
import java.util.List;

public final class EdisonLEDProgress extends LinearLayout {
    private final List ledViews;

    /**
     * Index 0-3 gives green, 4-6 gives yellow, and anything else, including negatives, gives red.
     */
    private final int getOnLedRes(int index) {
        if (index >= 0 && index < 4) {
            return R.drawable.fx_edison_green_on_led;
        } else if (4 <= index && index < 7) {
            return R.drawable.fx_edison_yellow_on_led;
        } else {
            return R.drawable.fx_edison_red_on_led;
        }
    }

    private final int getOffLedRes(int index) {
        if (index >= 0 && index < 4) {
            return R.drawable.fx_edison_green_off_led;
        } else if (4 <= index && index < 7) {
            return R.drawable.fx_edison_yellow_off_led;
        } else {
            return R.drawable.fx_edison_red_off_led;
        }
    }

    private final void refreshLeds() {
        int i = 0;
        for(int count = this.ledViews.size(); i < count; ++i) {

            ((ImageView)this.ledViews.get(i)).setImageResource(this.getOffLedRes(i));

        }
    }
    private final void setLedImages(int index) {
        int i = 0;
        for(int count = this.ledViews.size(); i < count; ++i) {

            // An index outside 0..10 matches no LED, so all of them end up off.
            if (i == index) {
                ImageView led = (ImageView)this.ledViews.get(i);
                led.setImageResource(this.getOnLedRes(i));
            } else {
                ImageView led = (ImageView)this.ledViews.get(i);
                led.setImageResource(this.getOffLedRes(i));
            }
        }
    }

    /**
     * Turns all LEDs off, then lights one. Unlike setLedImages, an index outside the list throws
     * from get.
     */
    public final void showLed(int index) {
        refreshLeds()  ;
        ((ImageView)this.ledViews.get(index)).setImageResource(this.getOnLedRes(index)) ;

    }
    public final void setProgress(int progress) {
        int index = 0;
        // progress/9 maps 45 to 5 and 90 to 10. 99 and 100 are pinned to 10, the last LED.
        if (progress == 99 || progress == 100) {
            index = 10;
        } else {
            // Integer division truncates: 50 gives 5 (yellow) and 98 gives 10. A value of -9 or
            // below gives a negative index, so no LED is lit.
            index = progress / 9;
        }

        setLedImages(index) ;
    }
    public EdisonLEDProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.ledViews = (List) (new ArrayList());
        this.setOrientation(HORIZONTAL);
        // Fills the parent's width and wraps its content height; -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        this.setLayoutParams(new LayoutParams(-1, -2));
        LayoutInflater.from(context).inflate(R.layout.fx_edison_led_layout, this, true);
        // List order follows the ids, so list index 0 is led1. The color ranges depend on this
        // order.
        View led = this.findViewById(R.id.led1);

        this.ledViews.add(led);
        led = this.findViewById(R.id.led2);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led3);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led4);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led5);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led6);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led7);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led8);

        this.ledViews.add(led);
        led = this.findViewById(R.id.led9);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led10);
        this.ledViews.add(led);
        led = this.findViewById(R.id.led11);
        this.ledViews.add(led);
        this.setLedImages(0);
    }

}
