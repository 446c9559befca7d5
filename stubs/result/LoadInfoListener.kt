// Stand-in for media3 load-event listener (renamed): LoadInfoListener. Only the members callers use; no ads, nothing recorded.
package result

interface LoadInfoListener {
    fun onLoadInfo(index: Int, value: ResultValue?, info: LoadInfo?)
}
