// Stand-in for BidMachine rendering's url normaliser (R8 left it beside utils.CommonUtils): the url if it parses, else null.
package utils

fun String.toUrl(): String? = runCatching { java.net.URL(trim()).toString() }.getOrNull()
