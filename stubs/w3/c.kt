// Stand-in for an SDK's renamed token listener (w3.c).
package w3

interface c {
    fun c(s: String?)
}
