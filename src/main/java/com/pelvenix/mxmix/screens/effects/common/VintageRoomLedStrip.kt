package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.util.AttributeSet
import com.pelvenix.mxmix.core.ui.FaderLedStrip

/**
 * LED level strip of the vintage room screen; it draws and takes setProgress like the fader
 * LED strip.
 */
class VintageRoomLedStrip(context: Context, attrs: AttributeSet?) : FaderLedStrip(context, attrs)
