// Stand-in for Retrofit's HttpException (R8 name wl.c): a non-2xx response as an exception.
package wl

open class c(val response: vl.o0_2<*>) : RuntimeException("HTTP request failed")
