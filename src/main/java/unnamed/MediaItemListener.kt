package unnamed

/** A tap on a picker row (item_image, item_audio): the row's media. */
interface MediaItemListener<M> {
    /**
     * Called with the tapped row's item, typed as the list's media type M.
     */
    fun onMediaClicked(item: M)
}
