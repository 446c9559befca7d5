// Stand-in for an SDK task runner (R8 left it in ads.image) that ads.image.MultiCallback consumes.
package ads.image

fun interface StateTaskRunner {
    fun run(first: Any?, second: Any?, task: StateTask)
}
