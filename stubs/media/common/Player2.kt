// Stand-in for media3 Player (renamed): Player2. Only the members callers use; no ads, nothing recorded.
package media.common

interface Player2
