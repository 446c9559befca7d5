// Stand-in for media3 Player (R8 name): o0_2. Only the members callers use; no ads, nothing recorded.
package media.common

interface o0_2
