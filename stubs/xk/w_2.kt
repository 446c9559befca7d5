// Stand-in for kotlinx-serialization-json's @JsonNames under its R8 name (xk.w_2): the served annotation itself.
package xk

typealias w_2 = kotlinx.serialization.json.JsonNames
