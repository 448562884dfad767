/*
 * Waits half a second, then copies each source parameter value in the index range start until end
 * onto the effect slot with the same index and sends it, and finally shows a completion toast.
 */
package com.pelvenix.mxmix.screens.effects.common

import android.widget.Toast
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import kotlinx.coroutines.delay
import app.mixer.params.ServerParam
import app.rack.RackEffect

suspend fun copyEffectParams(
    start: Int,
    end: Int,
    sourceParams: Array<ServerParam?>?,
    effect: RackEffect?,
    fragment: RackEffectFragment,
    mixService: MixService,
) {
    // Wait briefly before applying the copied values.
    delay(500)
    for (i in start until end) {
        // A null source array, an index past its end or a null entry skips that index.
        val sourceParam = sourceParams?.getOrNull(i) ?: continue
        effect?.effectSlots?.get(i)?.setAndSend(sourceParam.get() as Float?, fragment)
    }

    Toast
        .makeText(
            fragment.requireContext(),
            mixService.getString(R.string.effect_operation_completed),
            Toast.LENGTH_SHORT,
        ).show()
}
