// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package click

fun interface ClickCallback {
    fun onHandled()
}
