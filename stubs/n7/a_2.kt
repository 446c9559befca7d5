// Stand-in for an SDK initializer (R8 name n7.a_2): initializes nothing.
package n7

import android.content.Context

object a_2 {
    @JvmStatic
    fun b(context: Context) {}
}
