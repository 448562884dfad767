package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val AppColors = darkColors(
    primary = Color(0xFFFFC107),
    primaryVariant = Color(0xFFFFB819),
    secondary = Color(0xFFFFB819),
    background = Color.Black,
    surface = Color(0xFF202020),
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
    onSurface = Color.White,
)

/** Material theme of the Compose screens: dark surfaces with the amber accent of the routing tabs. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = AppColors, content = content)
}
