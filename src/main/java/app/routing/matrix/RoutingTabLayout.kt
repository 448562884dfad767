package app.routing.matrix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val TabAccent = Color(0xFFFFC107)

private val rackTabs = listOf(
    "INPUTS", "AES50", "CARD", "XLR", "OUT 1-16", "OUT DELAY", "AUX OUT", "ULTRANET", "IQ SETUP", "USER IN", "USER OUT"
)
private val compactTabs = listOf("INPUTS", "USB RETURNS", "USB SENDS", "ULTRANET", "AUX OUT", "MAIN OUT")

/**
 * Routing tab row (Kotlin form of the compiled RoutingTabLayoutKt.java). isCard picks the 11 tabs
 * of a rack console, of which only the first three can be selected, or the 6 tabs of the other
 * consoles. A click on an enabled tab selects it and reports its index through onTabSelected.
 */
@Composable
fun RoutingTabLayout(isCard: Boolean = false, onTabSelected: (Int) -> Unit = {}) {
    val tabs = if (isCard) rackTabs else compactTabs
    var selectedIndex by remember { mutableIntStateOf(0) }
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier.height(60.dp),
        backgroundColor = Color(0xFF111111),
        indicator = {},
        divider = {},
    ) {
        Spacer(Modifier.width(24.dp))
        tabs.forEachIndexed { index, label ->
            val enabled = index <= 2 || !isCard
            val selected = selectedIndex == index
            Tab(
                selected = selected,
                onClick = {
                    if (enabled) {
                        selectedIndex = index
                        onTabSelected(index)
                    }
                },
                modifier = Modifier.fillMaxWidth(1f / tabs.size),
                selectedContentColor = TabAccent,
                unselectedContentColor = Color.Gray,
            ) {
                // disabled tabs at half opacity; the underline spans half the tab under the selected one
                Column(
                    modifier = Modifier.padding(vertical = 10.dp).alpha(if (enabled) 1f else 0.5f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(label, color = if (selected) TabAccent else Color.Gray, fontSize = 14.sp)
                    Spacer(Modifier.height(4.dp))
                    if (selected) {
                        Box(Modifier.height(2.dp).fillMaxWidth(0.5f).background(TabAccent))
                    }
                }
            }
        }
        Spacer(Modifier.width(24.dp))
    }
}
