package views

import android.view.View

/** VISIBLE when [condition] holds, else GONE. */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
