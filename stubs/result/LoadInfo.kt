// Stand-in for media3 load-event info (renamed): LoadInfo. Only the members callers use; no ads, nothing recorded.
package result

open class LoadInfo
