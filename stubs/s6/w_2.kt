// Stand-in for an SDK's renamed web message target (s6.w_2): takes no messages.
package s6

open class w_2
