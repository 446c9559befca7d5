// Stand-in for media3's SampleStream as R8 renamed it (app.media6.Sink); only the members the app's files override.
package app.media6

import app.media4.MultiRoleHolder
import decoder.Buffer

interface Sink {
    fun isReady(): Boolean
    fun maybeThrowError()
    fun readData(holder: MultiRoleHolder, buffer: Buffer, flags: Int): Int
    fun skipData(skipCount: Long): Int
}
