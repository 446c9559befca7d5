// Stand-in for BidMachine's context holder (R8-renamed appcontext.ContextHolder): the app's context.
package appcontext

object ContextHolder {
    @JvmStatic val context: android.content.Context get() = AppContextHolder.getContext()
}
