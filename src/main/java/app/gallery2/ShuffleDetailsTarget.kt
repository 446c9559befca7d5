package app.gallery2

/**
 * What a shuffle photo page's date line opens: the page's detail sheet. com.applovin.impl.r9_2
 * (kind 2) reaches the page model through this, so the shared click dispatcher does not depend on
 * the shuffle cells.
 */
fun interface ShuffleDetailsTarget {
    /** [holder] is the page's holder, [detailsRef] the Ref.ObjectRef the details loader fills. */
    fun showDetails(holder: Any?, detailsRef: Any?)
}
