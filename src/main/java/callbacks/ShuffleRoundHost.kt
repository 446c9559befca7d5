package callbacks

/** A shuffle tab (photos or videos) that can start a new round once every item was shown. */
fun interface ShuffleRoundHost {
    /**
     * Runs the daily-batch check again, which loads a fresh batch if allowed, once the empty
     * load's page is selected (after the tab's page listener has dropped that page's set).
     */
    fun startNewRound()
}
