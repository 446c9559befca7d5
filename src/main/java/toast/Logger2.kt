package toast

import android.widget.Toast
import appcontext.AppContextHolder

/** Short toasts on the app context. */
object Logger2 {
    @JvmStatic
    fun showToast(resId: Int) {
        Toast.makeText(AppContextHolder.AppContext, resId, Toast.LENGTH_SHORT).show()
    }
}
