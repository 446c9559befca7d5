// Stand-in for the app's backend (a server this machine lacks): a small HTTP server on 127.0.0.1
// serving the cold-start config and the IAP catalogue from the JSON files beside it. Its shipped
// config grants no membership (vipType 0) and purchase verification always refuses.
package host

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendServer(private val dataDir: File = File("stubs/host/backend"), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** A test's own call may serve another cold-start config; nothing else changes it. */
    var coldStartJson: String = File(dataDir, "coldstart.json").readText()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/sys/coldstart") { reply(it, 200, coldStartJson) }
        server.createContext("/api/iap/list") { reply(it, 200, File(dataDir, "iap-list.json").readText()) }
        server.createContext("/api/iap/android/") {
            reply(it, 200, """{"status":403,"message":"purchase not verified","result":null}""")
        }
        server.createContext("/") { reply(it, 404, """{"status":404,"message":"not found","result":null}""") }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        exchange.requestBody.readBytes()
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
