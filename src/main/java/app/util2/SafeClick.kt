package app.util2

import android.view.View

/** [CommonUtils.setSafeClickListener] as an extension, as the screens call it (drops clicks within 500 ms). */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = CommonUtils.setSafeClickListener(this, onSafeClick)
