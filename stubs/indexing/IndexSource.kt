// Stand-in for an ad SDK's renamed index provider (indexing.IndexSource); only the members called.
package indexing

interface IndexSource {
    fun currentIndex(): Int
}
