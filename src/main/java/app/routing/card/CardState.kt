package app.routing.card

/**
 * State of a routing matrix screen (see app.console.BaseConsole): per routed block the flat column
 * index of its primary and secondary source (-1 = none), which side cell clicks write (0 = REC /
 * primary, 1 = PLAY / secondary), whether the secondary side exists, and the installed expansion
 * card type (0 = none) shown by CardScreen.
 */
data class CardState(
    val primaryRoutes: List<Int> = emptyList(),
    val secondaryRoutes: List<Int> = emptyList(),
    val activeSide: Int = 0,
    val isSecondaryEnabled: Boolean = false,
    val cardType: Int = 0,
) {
    companion object {
        /**
         * Java form of copy with defaults: a set bit of mask (bit 0 primaryRoutes .. bit 3
         * isSecondaryEnabled) keeps the state's own value, a clear bit takes the argument.
         * cardType is always kept.
         */
        @JvmStatic
        fun copyDefault(
            state: CardState,
            primaryRoutes: List<Int>?,
            secondaryRoutes: List<Int>?,
            activeSide: Int,
            isSecondaryEnabled: Boolean,
            mask: Int,
            marker: Any?,
        ): CardState = state.copy(
            primaryRoutes = if (mask and 1 != 0 || primaryRoutes == null) state.primaryRoutes else primaryRoutes,
            secondaryRoutes = if (mask and 2 != 0 || secondaryRoutes == null) state.secondaryRoutes else secondaryRoutes,
            activeSide = if (mask and 4 != 0) state.activeSide else activeSide,
            isSecondaryEnabled = if (mask and 8 != 0) state.isSecondaryEnabled else isSecondaryEnabled,
        )
    }
}
