// Stand-in for BidMachine rendering's resource resolution that R8 merged into the app's CommonUtils: resolves a
// resource code or picks a playback source; no ad resources exist here, so both give none.
package app.util2

fun CommonUtils.resolveCode(code: String?): Any? = null

fun CommonUtils.selectPlaybackSource(urls: List<String>): Any? = null
