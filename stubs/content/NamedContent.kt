// Stand-in for Lottie's KeyPathElementContent (renamed NamedContent): a named piece of content.
package content

interface NamedContent {
    fun getName(): String?
}
