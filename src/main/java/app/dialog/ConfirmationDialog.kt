package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pelvenix.mxmix.R

/** Yes/No dialog: 300dp wide, title, divider, message, NO and YES buttons of 150x45. */
@Composable
fun ConfirmationDialog(title: String, message: String, onNo: () -> Unit, onYes: () -> Unit) {
    Dialog(onDismissRequest = onNo) {
        Column(Modifier.width(300.dp).background(Color(0xFF1C1C1C))) {
            Text(title, Modifier.fillMaxWidth().padding(vertical = 12.dp), color = Color(0xFF838383), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Divider(color = Color(0xFF333333))
            Text(message, Modifier.fillMaxWidth().background(Color(0xFF202020)).padding(16.dp), color = Color.White, textAlign = TextAlign.Center)
            Row {
                Box(Modifier.width(150.dp).height(45.dp).clickable(onClick = onNo), contentAlignment = Alignment.Center) { Text("NO", color = Color.White) }
                Box(Modifier.width(150.dp).height(45.dp).background(colorResource(R.color.recorder_type_selected_color)).clickable(onClick = onYes), contentAlignment = Alignment.Center) { Text("YES", color = Color.Black) }
            }
        }
    }
}
