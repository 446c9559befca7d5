// Stand-in for the SDK's view-tree listener type (R8-renamed listeners.ViewTreeListener): a pre-draw listener.
package listeners

typealias ViewTreeListener = android.view.ViewTreeObserver.OnPreDrawListener
