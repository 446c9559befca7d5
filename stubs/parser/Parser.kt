// Stand-in for BidMachine rendering's permission parser interface (renamed parser.Parser): no ads on this machine.
package parser

import java.net.HttpURLConnection

interface Parser {
    fun parseRenderingTaskPermission(connection: HttpURLConnection): Any?
}
