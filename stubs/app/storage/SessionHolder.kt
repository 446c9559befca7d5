// Stand-in for an okio file Sink (renamed app.storage.SessionHolder): wraps the served okio sink.
package app.storage

import okio.Sink

open class SessionHolder(@JvmField val sink: Sink)
