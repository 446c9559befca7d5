// Stand-in for an R8-renamed SDK log sink (logsinks.LogSink; not served): records nothing.
package logsinks

open class LogSink
