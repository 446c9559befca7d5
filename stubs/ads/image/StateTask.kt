// Stand-in for an SDK task (R8 left it in ads.image) that ads.image.MultiCallback hands to a StateTaskRunner.
package ads.image

open class StateTask
