package unnamed

/** What the intro's buttons do: back, next (or finish on the last page), and skip. */
interface IntroNavigator {
    fun goPrevious()
    /**
     * On the last page this finishes the intro instead of moving on.
     */
    fun goNext()
    fun completeIntro()
}
