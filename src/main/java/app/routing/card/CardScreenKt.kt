/*
 * Shows the card routing screen, with a routing matrix on the left half and a picture of the
 * installed card on the right half. The view model's cardState is collected with lifecycle
 * awareness. The screen asks the view model to select the channel once, on entry. The card type
 * read from that state picks the picture through getCardDrawable. Two constraint blocks place the
 * title above the picture.
 */
package app.routing.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.mixer4.MixerChannelBase
import app.routing.matrix.drawWithLines
import app.routing.matrix.routingMatrixStyled
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R

// Indexed by the installed card type; index 0 means no card.
private val cardDrawables = intArrayOf(
    0,
    R.drawable.card_x_uf, R.drawable.card_x_usb, R.drawable.card_x_dante, R.drawable.card_x_adat, R.drawable.card_x_madi,
    R.drawable.card_dn32_usb, R.drawable.card_dn32_dante, R.drawable.card_dn32_adat, R.drawable.card_dn32_madi,
    R.drawable.card_x_live, R.drawable.card_xwsg
)

@Composable
fun CardScreen(
    channel: MixerChannelBase?,
    console: CardViewModel = viewModel(),
) {
    // Draws nothing when given a channel that isRackConsole rejects, while a null channel still
    // draws the whole screen.
    if (channel != null && !isRackConsole(channel)) return

    // Recomposes on each cardState emission, so the picture follows whatever card type the view
    // model reports.
    val selectedChannel by console.cardState.collectAsStateWithLifecycle()

    // Keyed on Unit, so selectChannel runs once when the screen enters composition and not again
    // if channel changes later.
    LaunchedEffect(Unit) {
        console.selectChannel(channel)
    }

    Row(
        modifier = Modifier.fillMaxSize()
    ) {
        val inputPortList = listOf("1-8", "9-16", "17-24", "25-32")
        // Ten column groups, each a port family paired with the labels of its channel blocks.
        val outputPortsList = listOf(
            "Local" to listOf("1-8", "9-16", "17-24", "25-32"),
            "AES50-A" to listOf("1-8", "9-16", "17-24", "25-32", "33-40", "41-48"),
            "AES50-B" to listOf("1-8", "9-16", "17-24", "25-32", "33-40", "41-48"),
            "Card" to listOf("1-8", "9-16", "17-24", "25-32"),
            "Out" to listOf("1-8", "9-16"),
            "Ultranet" to listOf("1-8", "9-16"),
            "Aux" to listOf("1-6/M"),
            "Auxin" to listOf("1-6/T"),
            "User Out" to listOf("1-8", "9-16", "17-24", "25-32", "33-40", "41-48"),
            "User In" to listOf("1-8", "9-16", "17-24", "25-32")
        )
        // Ten color pairs that alternate between a gray pair and a blue-gray pair.
        val dropDownList = listOf(
            Color(0xFF333333) to Color(0xFF202020),
            Color(0xFF2E343E) to Color(0xFF1B202B),
            Color(0xFF333333) to Color(0xFF202020),
            Color(0xFF2E343E) to Color(0xFF1B202B),
            Color(0xFF333333) to Color(0xFF202020),
            Color(0xFF2E343E) to Color(0xFF1B202B),
            Color(0xFF333333) to Color(0xFF202020),
            Color(0xFF2E343E) to Color(0xFF1B202B),
            Color(0xFF333333) to Color(0xFF202020),
            Color(0xFF2E343E) to Color(0xFF1B202B)
        )

        // Both Row children take weight 1f, so the matrix and the card panel each get half the
        // width.
        routingMatrixStyled(
            rowLabels = inputPortList,
            columnGroups = outputPortsList,
            rowAccentColors = dropDownList,
            modifier = Modifier.weight(1f),
            viewModel = console
        )

        ConstraintLayout(
            modifier = Modifier.fillMaxHeight().weight(1f).background(Color(0xFF222222))
        ) {
            // A result of 0 means no card or an unknown type, and then the panel shows only its
            // dark background; the test relies on real drawable ids being nonzero.
            if (getCardDrawable(selectedChannel.cardType) > 0) {
                // The title is pinned to the panel top and the image hangs below it, both centered
                // horizontally.
                val (title, image) = createRefs()

                drawWithLines(
                    Modifier.width(300.dp).height(90.dp).constrainAs(title, InstalledCardTitleConstraints),
                    "INSTALLED CARD"
                )

                // Crop scales the picture to cover the 500 by 120 dp box and trims what overflows.
                Image(
                    painter = painterResource(getCardDrawable(selectedChannel.cardType)),
                    contentDescription = null,
                    modifier = Modifier.height(120.dp).width(500.dp)
                        .constrainAs(image, InstalledCardIconConstraints(title)),
                    contentScale = ContentScale.Crop
                )
            }
        }

    }

}

/**
 * Maps a card type to its drawable, or 0 outside the table: card 3 gives card_x_dante, while -1 or
 * 12 (past lastIndex 11) gives 0.
 */
fun getCardDrawable(card: Int): Int {
    return if (card in 0..cardDrawables.lastIndex) cardDrawables[card] else 0
}
