// Stand-in for BidMachine rendering's privacy-sheet parameter parser (renamed privacy.PrivacyParser): parses nothing.
package privacy

object PrivacyParser {
    @JvmStatic
    fun parse(text: String): Any? = null
}
