package json

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** One shared Gson. A Uri (ImageItem.contentUri in the saved shuffle sets) travels as its string. */
object GsonHolder {
    @JvmField
    val gson: Gson = GsonBuilder().registerTypeHierarchyAdapter(Uri::class.java, object : TypeAdapter<Uri>() {
        override fun write(out: JsonWriter, value: Uri) { out.value(value.toString()) }
        override fun read(reader: JsonReader): Uri = Uri.parse(reader.nextString())
    }.nullSafe()).create()
}
