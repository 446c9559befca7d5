// Stand-in for an SDK's renamed Mailbox: only the constructor its merged holder calls.
package messaging

open class Mailbox(val capacity: Int)
