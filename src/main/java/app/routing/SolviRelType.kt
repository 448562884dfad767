package app.routing

/** Which aux-in remap popup a DropDownOne opens: REC (input routing) or PLAY (playback routing). */
object SolviRelType {
    const val REC = 0
    const val PLAY = 1
}
