package app.imagebrowser

import com.torreno.cleaner.bean.ImageItem

class ImageLoadCoroutine(
    presenter: ImageDetailCard,
    private val imageItem: ImageItem
)  {
    val presenter:ImageDetailCard

    init {
        this.presenter = presenter
    }

    suspend fun run() {

            val result = presenter.detailDataRepository.resolve(imageItem)

            // The resolve call suspends, so the user may have moved on meanwhile; results for an
            // item no longer current, or for a hidden card, are dropped.
            val isCurrentTarget = presenter.currentItem == imageItem
            if (!isCurrentTarget || !presenter.visible) {
                return
            }
            val metadata = presenter.mapState.buildInfo(imageItem, result.mediaDetails, result.shortAddress)
            presenter.mapController.bind(metadata)
            presenter.pendingItem = imageItem
            presenter.metadata = metadata
            presenter.showLocation(metadata)

    }
}
