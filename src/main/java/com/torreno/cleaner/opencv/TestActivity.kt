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
        val videoItems = ImageRepository.getVideoItems()
        // Indexes 0 to 6 are read directly, so getVideoItems must return at least seven items or
        // this throws IndexOutOfBoundsException.
        imageUrls.add(videoItems[0].contentUri.toString())
        imageUrls.add(videoItems[1].contentUri.toString())
        imageUrls.add(videoItems[2].contentUri.toString())
        imageUrls.add(videoItems[3].contentUri.toString())
        imageUrls.add(videoItems[4].contentUri.toString())
        imageUrls.add(videoItems[5].contentUri.toString())
        imageUrls.add(videoItems[6].contentUri.toString())

// 创建并添加图片布局
        fanAnimator =RandomAnimView(this, container, imageUrls )
        // Height and images are set before startAnimation is called.
        fanAnimator.defaultHeight = 150f
        fanAnimator.showImages()


        // The completion callback is empty, so nothing happens when the animation ends.
        fanAnimator.container.post(AnimationStartTask(fanAnimator, {
        }, 0))
    }
}
