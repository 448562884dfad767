@file:JvmName("RoutingScreenContainer")

package app.routing.matrix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Frame of one routing tab: a full-width row, 4 dp below the tab bar, on the dark routing
 * background, holding the tab's content. (Kotlin form of the compiled RoutingScreenContainer.java.)
 */
@Composable
fun RoutingScreenContainer(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .background(Color(0xFF1C1C1C)),
    ) {
        content()
    }
}
