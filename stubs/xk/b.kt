// Stand-in for kotlinx-serialization-json's Json under its R8 name (xk.b): the served class itself.
package xk

typealias b = kotlinx.serialization.json.Json
