// Stand-in for an okhttp copy's renamed interceptor chain (gl.RequestChain): nothing but its type is used.
package gl

open class RequestChain
