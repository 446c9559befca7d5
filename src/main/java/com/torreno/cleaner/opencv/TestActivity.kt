/*
 * Shows the first loaded images from ImageRepository in a RandomAnimView and starts its animation.
 * onCreate gathers content URIs for up to seven items into a list. It hands that list and the
 * container to the view, sets the view's default height and shows the images. Only then does it
 * queue the start task.
 */
package com.torreno.cleaner.opencv

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.atemd.doggy.cleaner.R
import app.model2.ImageRepository
import app.shuffle.RandomAnimView
import app.shuffle.AnimationStartTask

class TestActivity: AppCompatActivity(){

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var container: FrameLayout
    lateinit var fanAnimator: RandomAnimView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lbp)

        container = findViewById(R.id.container)

        val imageUrls: MutableList<String> = ArrayList()
        val videoItems = ImageRepository.getLoadedImageItems()
        // Indexes 0 to 6 are read when present; indexes beyond the end of getVideoItems are
        // skipped.
        videoItems.getOrNull(0)?.let { imageUrls.add(it.contentUri.toString()) }
        videoItems.getOrNull(1)?.let { imageUrls.add(it.contentUri.toString()) }
        videoItems.getOrNull(2)?.let { imageUrls.add(it.contentUri.toString()) }
        videoItems.getOrNull(3)?.let { imageUrls.add(it.contentUri.toString()) }
        videoItems.getOrNull(4)?.let { imageUrls.add(it.contentUri.toString()) }
        videoItems.getOrNull(5)?.let { imageUrls.add(it.contentUri.toString()) }
        videoItems.getOrNull(6)?.let { imageUrls.add(it.contentUri.toString()) }

// 创建并添加图片布局
        fanAnimator =RandomAnimView(this, container, imageUrls )
        fanAnimator.defaultHeight = 150f
        fanAnimator.showImages()


        // Posting queues the start on the container's message queue instead of running it inside
        // onCreate, after the images have been added. The completion lambda is empty, so nothing
        // follows the animation.
        fanAnimator.container.post(AnimationStartTask(fanAnimator, {
        }, 0))
    }
}
