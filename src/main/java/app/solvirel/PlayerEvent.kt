package app.solvirel

import app.routing.SolviRelType

/** Popup types of SolviRelEvent.SolviRelClick, as SolviRelViewModel compares them. */
object PlayerEvent {
    val recSolviRelType: Int = SolviRelType.REC
    val playSolviRelType: Int = SolviRelType.PLAY
}
