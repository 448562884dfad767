/*
 * Draws a modal confirmation box and reports the answer only through the two callbacks. The dialog
 * shows for as long as the caller keeps composing it, so onNo and onYes must change the caller's
 * state to remove it.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Yes/No dialog: 300dp wide, title, 4dp divider, the message in a 100dp surface, NO and YES buttons
 * of 150x45. Only the buttons close it: a back press or a tap outside does nothing.
 */
@Composable
fun ConfirmationDialog(title: String, message: String, onNo: () -> Unit, onYes: () -> Unit) {
    val grey = Color(0xFF838383)
    // Dismiss requests are passed to an empty lambda, so a back press is swallowed, and
    // dismissOnClickOutside false keeps outside taps from raising a request at all.
    Dialog(onDismissRequest = {}, DialogProperties(dismissOnClickOutside = false)) {
        // 300dp is exactly two 150dp buttons side by side, so the button row fills the width.
        Column(Modifier.width(300.dp).background(Color(0xFF1C1C1C))) {
            Text(title, Modifier.fillMaxWidth().padding(vertical = 12.dp), color = grey, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Divider(color = Color.Black, thickness = 4.dp)
            // The height is fixed, so a message taller than 100dp does not make the box grow.
            Surface(Modifier.fillMaxWidth().height(100.dp), color = Color(0xFF333333)) {
                Text(message, Modifier.fillMaxWidth().padding(vertical = 12.dp), color = grey, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            }
            Row {
                // buttonColors takes the background first and the content colour second: NO is
                // grey text on the panel colour, YES is amber text on a darker fill.
                Button(onNo, Modifier.size(150.dp, 45.dp), colors = ButtonDefaults.buttonColors(Color(0xFF1C1C1C), grey)) { Text("NO") }
                Button(onYes, Modifier.size(150.dp, 45.dp), colors = ButtonDefaults.buttonColors(Color(0xFF111111), Color(0xFFFFB819))) { Text("YES") }
            }
        }
    }
}
