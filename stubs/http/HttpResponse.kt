// Stand-in for OkHttp Response (renamed): HttpResponse. Only the members callers use; no ads, nothing recorded.
package http

open class HttpResponse
