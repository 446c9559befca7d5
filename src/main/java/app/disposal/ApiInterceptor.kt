/*
 * Acts as an OkHttp interceptor in one of two roles, chosen by operation. With 0 it rebuilds the
 * request with fixed client headers, signs those headers into a sig header, and adds the language
 * and the stored auth token. It also signs form POST fields or GET query parameters, passes the
 * request on, and saves any x-auth-token the server returns. With any other value it writes the
 * request headers and body, reads the response itself and returns it without calling proceed. Both
 * roles cast the chain to RealInterceptorChain, so they depend on OkHttp internal classes, which
 * the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.disposal

import android.content.SharedPreferences
import android.text.TextUtils
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.BufferedSink
import okio.buffer
import prefs.Prefs
import activity.ActivityProvider
import sign.CastSession
import java.io.IOException
import java.net.ProtocolException
import java.util.Locale

/**
 * operation 为 0 时给请求添加公共头和签名；
 * 其他值时发送请求，接收返回数据暴露给调用者
 */
class ApiInterceptor(val operation: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        when (operation) {
            0 -> {
                // sig
                val realChain = chain as RealInterceptorChain
                val request = realChain.request
                val requestBuilder = request.newBuilder()
                // set replaces any header of the same name that the caller already added, so these
                // five values always take the place of caller values.
                val hb = request.headers.newBuilder()
                    .apply {
                        set("os", "android")
                        set("appver", ActivityProvider.getVersionName())
                        set("bundle_id", "com.example.app")
                        set("timestamp", System.currentTimeMillis().toString())
                        set("did", ActivityProvider.sDid)
                    }
                requestBuilder.headers(hb.build())
                var builder = requestBuilder.build()
                val headers: Headers = builder.headers
                val headerBuilder = headers.newBuilder()
                // The map is built from the headers after the five were added, so the signature
                // covers them too. For a repeated header name, headers[key] yields only the last
                // value.
                val headerMap: MutableMap<String, String?> = LinkedHashMap()
                for (key in headers.names()) {
                    headerMap[key] = headers[key]
                }
                // sig and language are set after signing, so neither of them is part of the signed
                // map.
                headerBuilder.set("sig", CastSession.signatureOf(headerMap))
                headerBuilder.set("language", Locale.getDefault().language)
                val prefs: SharedPreferences = Prefs.prefs
                //获取行为产生的token
                val token: String? = prefs.getString("X_Auth_Token", "")
                if (!TextUtils.isEmpty(token)) {
                    headerBuilder.set("X-Auth-Token", token!!)
                }
                // reHeaders is applied only in the form POST and GET branches. Any other request,
                // including a POST with a non-form or empty form body, goes on with just the five
                // headers from builder.
                val reHeaders = headerBuilder.build()
                // 仅表单 POST 和 GET 会带上签名后的头，其他请求按原样发出
                if ("POST".equals(builder.method, ignoreCase = true)) {
                    val body = builder.body
                    if (body is FormBody && body.size > 0) {
                        // The form fields are signed together with a fresh timestamp. A field
                        // named timestamp overwrites the fresh value because fields are put
                        // afterwards, and a repeated field name keeps only its last value.
                        val headerMaps = HashMap<String, String>()
                        headerMaps["timestamp"] = System.currentTimeMillis().toString()
                        val newBuilder = builder.newBuilder()
                        for (i in 0 until body.size) {
                            headerMaps[body.name(i)] = body.value(i)
                        }
                        // sig is added after signing, so its own value is not covered. Then every
                        // entry, sig included, goes into the new form body in HashMap order rather
                        // than the original field order.
                        headerMaps["sig"] = CastSession.signatureOf(headerMaps)
                        val formBuilder = FormBody.Builder()
                        for (key in headerMaps.keys) {
                            formBuilder.add(key, headerMaps[key]!!)
                        }
                        newBuilder.method(builder.method, formBuilder.build())
                        newBuilder.headers(reHeaders)
                        builder = newBuilder.build()
                    }
                } else if ("GET".equals(builder.method, ignoreCase = true)) {
                    val newBuilder = builder.newBuilder()
                    newBuilder.method("GET", null)
                    var url = builder.url
                    val map = HashMap<String, String>()
                    // Query parameters without a value are left out of the signed map, and a
                    // repeated name keeps only its last value.
                    for (i in 0 until url.querySize) {
                        val name = url.queryParameterName(i)
                        val value = url.queryParameterValue(i)
                        if (value != null) {
                            map[name] = value
                        }
                    }
                    // With no valued parameter, such as /path?a, the URL stays unsigned but the
                    // request still gets reHeaders. setQueryParameter below replaces any sig
                    // already in the URL.
                    if (map.size > 0) {
                        val sign: String = CastSession.signatureOf(map)
                        val builder1 = url.newBuilder()
                        builder1.setQueryParameter("sig", sign)
                        url = builder1.build()
                    }
                    newBuilder.url(url)
                    newBuilder.headers(reHeaders)
                    builder = newBuilder.build()
                }
                val proceed = realChain.proceed(builder)
                // OkHttp matches header names case-insensitively, so this also finds X-Auth-Token.
                // A missing or blank value leaves the saved token unchanged.
                val authToken = proceed.headers["x-auth-token"]
                // 自定义头变化时 将获取到的token存储到prefs
                if (authToken != null && !authToken.isBlank()) {
                    Prefs.putString("X_Auth_Token", authToken)
                }
                return proceed
            }
            else -> {
                val realChain = chain as RealInterceptorChain
                // The !! throws when the chain has no exchange, so this role works only where the
                // connection for the call has already been set up.
                val exchange = realChain.exchange!!
                val request = realChain.request
                val requestBody = request.body // 请求体
                val sentRequestMillis = System.currentTimeMillis() // 发送请求的时间

                // Makes sure responseHeadersStart fires once, whether the headers were read early
                // for 100-continue or read later.
                var invokeStartEvent = true
                var responseBuilder: Response.Builder? = null
                var sendRequestException: IOException? = null
                try {
                    exchange.writeRequestHeaders(request) // 发送网络请求头

                    if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) { // 存在body  请求体
                        // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                        // Continue" response before transmitting the request body. If we don't get that, return
                        // what we did get (such as a 4xx response) without ever transmitting the request body.
                        if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                            exchange.flushRequest()
                            // With true, readResponseHeaders gives null when the server answers
                            // 100 Continue, and the body is then sent below. Any other answer is
                            // kept, and the body is skipped.
                            responseBuilder = exchange.readResponseHeaders(true) // 读取响应头
                            exchange.responseHeadersStart()
                            invokeStartEvent = false
                        }
                        if (responseBuilder == null) {
                            if (requestBody.isDuplex()) {
                                // Prepare a duplex body so that the application can send a request body later.
                                exchange.flushRequest() // 写入并清理缓冲区
                                // The duplex sink is left open so the body can keep writing after
                                // this method returns. That is also why finishRequest is skipped
                                // for duplex bodies below.
                                val bufferedRequestBody: BufferedSink = exchange.createRequestBody(request, true).buffer()
                                requestBody.writeTo(bufferedRequestBody)
                            } else {
                                // Write the request body if the "Expect: 100-continue" expectation was met.
                                val bufferedRequestBody: BufferedSink = exchange.createRequestBody(request, false).buffer()
                                requestBody.writeTo(bufferedRequestBody)
                                // Closing the sink completes a non-duplex body before
                                // finishRequest is called.
                                bufferedRequestBody.close()
                            }
                        } else {
                            exchange.noRequestBody()
                            if (!exchange.connection.isMultiplexed) {
                                // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
                                // from being reused. Otherwise we're still obligated to transmit the request body to
                                // leave the connection in a consistent state.
                                exchange.noNewExchangesOnConnection()
                            }
                        }
                    } else {
                        exchange.noRequestBody() // 空处理 代表没有请求体
                    }

                    // 完成请求的处理函数  开始接收回传数据
                    if (requestBody == null || !requestBody.isDuplex()) {
                        exchange.finishRequest()
                    }
                } catch (e: IOException) {
                    // 连接已关闭或交换未记录失败时直接抛出，否则先保留异常，继续尝试读取响应
                    if (e is ConnectionShutdownException) {
                        throw e
                    }
                    // When the exchange did record a failure, the exception is kept and reading
                    // goes on, so a response the server already sent can still be returned.
                    if (!exchange.hasFailure) {
                        throw e
                    }
                    sendRequestException = e
                }

                try {
                    if (responseBuilder == null) {
                        responseBuilder = exchange.readResponseHeaders(false)!!
                        if (invokeStartEvent) {
                            exchange.responseHeadersStart()
                            invokeStartEvent = false
                        }
                    }

                    var response = responseBuilder
                        .request(request)
                        .handshake(exchange.connection.handshake())
                        .sentRequestAtMillis(sentRequestMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis())
                        .build()

                    var code = response.code
                    // 101 is left out here, and only one extra read is made, so a second
                    // informational answer would be returned as the final response.
                    if (code == 100 || code in 102..199) {
                        // server sent a 100-continue even though we did not request one.
                        // try again to read the actual response
                        responseBuilder = exchange.readResponseHeaders(false)!!
                        if (invokeStartEvent) {
                            exchange.responseHeadersStart()
                        }
                        response = responseBuilder.request(request)
                            .handshake(exchange.connection.handshake())
                            .sentRequestAtMillis(sentRequestMillis)
                            .receivedResponseAtMillis(System.currentTimeMillis())
                            .build()
                        code = response.code
                    }

                    exchange.responseHeadersEnd(response) // 当响应头全部读取完毕的后回调

                    // The body streams from the exchange, so whoever receives the response must
                    // read or close it to release the connection.
                    response = response.newBuilder()
                        .body(exchange.openResponseBody(response))
                        .build()
                    // Connection: close on either the request or the response stops this
                    // connection from carrying further exchanges.
                    if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                        "close".equals(response.header("Connection", null), ignoreCase = true)
                    ) {
                        exchange.noNewExchangesOnConnection()
                    }

                    // 204、205 不应携带响应体
                    if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
                        throw ProtocolException(
                            "HTTP " + code + " had non-zero Content-Length: " + response.body?.contentLength()
                        )
                    }
                    return response
                } catch (e: IOException) {
                    // When sending had already failed, that first error is thrown with the read
                    // error attached as suppressed, so the earlier cause is kept.
                    if (sendRequestException != null) {
                        sendRequestException.addSuppressed(e)
                        throw sendRequestException
                    }
                    throw e
                }
            }
        }
    }
}
