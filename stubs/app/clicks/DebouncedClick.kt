// Stand-in for the lambda form R8 gave DebouncedClickListener's click action (a (View) -> Unit wrapped as the app's
// ChainedFunction1 of kind 1, which passes the view on).
package app.clicks

import android.view.View
import app.dispatch.ChainedFunction1

fun DebouncedClickListener(intervalMillis: Int, action: (View) -> Unit): DebouncedClickListener =
    DebouncedClickListener(intervalMillis, ChainedFunction1(1) { action(it as View) })
