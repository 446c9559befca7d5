// Stand-in for Digital Turbine Ignite's error reporting (R8-renamed package n1): reports nothing.
package n1

enum class c { ONE_DT_GENERAL_ERROR }

object a_2 {
    @JvmStatic
    fun a(category: c, error: Throwable?) {}
}
