// Stand-in for Digital Turbine Ignite's authentication component (R8-renamed package l1): never connects.
package l1

open class c {
    @JvmField var j: m1.a_2? = null
    @JvmField var k: Service = Service()

    open fun a(): Boolean = false

    open class Service {
        open fun version(): String = ""
    }
}

/** The completion posted after version resolution. */
open class b : Runnable {
    override fun run() {}
}
