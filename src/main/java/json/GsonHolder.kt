package json

import com.google.gson.Gson

/** One shared Gson. */
object GsonHolder {
    @JvmField
    val gson: Gson = Gson()
}
