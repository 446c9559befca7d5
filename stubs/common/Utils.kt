// Stand-in for BidMachine rendering's byte helpers (renamed common.Utils).
package common

object Utils {
    /** True when the bytes start with the given values (each taken as an unsigned byte). */
    @JvmStatic
    fun startsWithBytes(bytes: ByteArray, vararg values: Int): Boolean {
        if (bytes.size < values.size) return false
        for (i in values.indices) if ((bytes[i].toInt() and 0xFF) != values[i]) return false
        return true
    }

    /** True when a RIFF header's form type (bytes 8..11) equals the given values. */
    @JvmStatic
    fun matchesRiffFormType(bytes: ByteArray, vararg values: Int): Boolean {
        if (bytes.size < 8 + values.size) return false
        for (i in values.indices) if ((bytes[8 + i].toInt() and 0xFF) != values[i]) return false
        return true
    }

    /** Opens the link with an ACTION_VIEW intent. */
    @JvmStatic
    fun openLink(context: android.content.Context, uri: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
