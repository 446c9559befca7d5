// Stand-in for Material's ShapePath as R8 renamed it (network.z_2, lineTo as d); only the member the app's files call.
package network

class z_2 {
    @JvmField var endX = 0f
    @JvmField var endY = 0f

    fun d(x: Float, y: Float) {
        endX = x
        endY = y
    }
}
