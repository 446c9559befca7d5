// Stand-in for Google measurement's event interceptor (R8 name ie.e0_2).
package ie

open class e0_2
