/*
 * Loads a drawable resource, which must be a BitmapDrawable, and wraps its bitmap as a Compose
 * ImageBitmap.
 */
@file:JvmName("d_2")

package w1

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

@Suppress("Deprecation")
fun ImageBitmap.Companion.a(resources: Resources, id: Int): ImageBitmap {
	return (resources.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
}
