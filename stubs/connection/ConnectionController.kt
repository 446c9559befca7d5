// Stand-in for an ad SDK's renamed stream interface connection.ConnectionController (not served); only the member ParserUtils calls.
package connection

interface ConnectionController {
    fun dispatch(value: io.bidmachine.media3.common.b)
}
