// Stand-in for BidMachine rendering's image repository (renamed ImageRepositoryImpl): loads no ad assets here.
package repository

import data.ImageRepository

open class ImageRepositoryImpl : ImageRepository {
    open fun load(request: Any?, assetsHolder: Any?, callback: Any?) {
    }
}
