/*
 * Shows a group of similar images as a full-size pager plus a horizontal thumbnail strip, lets the
 * user pick some, and deletes the picked ones. The images come from the static pendingImages list,
 * which onCreate copies into allItems and wraps twice: as ThumbCellItem models for the strip and
 * as SimilarImageAdapterItem models for the pager. Images already flagged selected start out in
 * selectedItems. selectPosition keeps currentPosition, the thumbnail highlight, the title counter
 * and the detail line in step. Deletion enters through deleteSelected, and onDeleteComplete then
 * either finishes the screen or prunes both adapters.
 */
package com.torreno.cleaner.imageview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.address.BackgroundBinding
import app.dispatch.TextCallback as SwitchFunction1
import app.util2.setSafeClickListener
import app.gallery.AdapterBinder
import app.gallery.ClickHandler
import app.gallery.PageChangeCallback
import app.gallery2.SimilarImageAdapterItem
import app.imagebrowser.ThumbCellItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import app.model2.TimeUtils
import app.util4.Utils2
import com.atemd.doggy.cleaner.R
import com.hjq.bar.TitleBar
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.image.BaseDeleteActivity
import com.torreno.cleaner.image.DeleteFinishActivity
import com.torreno.cleaner.image.SimilarActivity
import io.bidmachine.l2_2
import kotlinx.coroutines.launch

/**
 * 相似照片筛选页面
 */
class SimilarImageSelectActivity : BaseDeleteActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BackgroundBinding

    /**
     * Pixel offset handed to scrollToPositionWithOffset; it stays 0 until onCreate computes it.
     */
    var itemWidth = 0
    /**
     * Index of the highlighted thumbnail; starting at 0 makes the screen open on the first image.
     */
    var currentPosition = 0

    // 缩略图adapter
    val thumbAdapter = ModelAdapter()
    // 大图adapter（ViewPager）
    val pageAdapter = ModelAdapter()
    // 缩略图RecyclerView的LayoutManager
    val thumbLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    // 全部图片列表
    val allItems = mutableListOf<ImageItem>()

    // 已选中的AdapterItem列表
    val selectedItems = mutableListOf<SimilarImageAdapterItem>()

    /**
     * Fills the format string with the selected count and the total as strings, for example "2"
     * and "5" after two of five images are picked.
     */
    fun updateSelectedText() {
        val text = String.format(getString(R.string.selected_2_2), selectedItems.size.toString(), allItems.size.toString())
        (binding.loadingFlag as TextView).text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the cast to LinearLayout below throws ClassCastException if the
        // layout's root is another type.
        val view = layoutInflater.inflate(R.layout.activity_similar_image_select, null, false)
        // 按顺序查找必需的子View，缺失时抛出异常
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Lookups run in order and the first missing id throws, naming that resource; quickNext
        // and titleBar are only checked for presence and not kept.
        val delete = requireChild<TextView>(R.id.delete)
        val itemDes = requireChild<TextView>(R.id.itemDes)
        val itemMediaLayout = requireChild<LinearLayout>(R.id.itemMediaLayout)
        val mediaInfo = requireChild<ImageView>(R.id.mediaInfo)
        requireChild<ImageView>(R.id.quickNext)
        val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
        val selectTv = requireChild<TextView>(R.id.selectTv)
        requireChild<TitleBar>(R.id.titleBar)
        val viewPager = requireChild<ViewPager2>(R.id.viewPager)
        val root = view as LinearLayout
        binding = BackgroundBinding(root, delete, itemDes, itemMediaLayout, mediaInfo, recyclerView, selectTv, viewPager)
        setContentView(root)

        (binding.animator as ViewPager2).apply {
            registerOnPageChangeCallback(PageChangeCallback(this@SimilarImageSelectActivity))
        }

        (binding.popup as View).setSafeClickListener { SwitchFunction1(this, 18).invoke(it) }
        (binding.contentText as View).setOnClickListener(ClickHandler(this, 0))

        thumbAdapter.addEventHook(AdapterBinder(this, 0))

        pageAdapter.addEventHook(AdapterBinder(this, 1))

        // Integer division truncates, so if widthPixels were 1080 and the two calls returned 60
        // and 186, the result is (1080 - 60 - 186) / 2 = 417.
        itemWidth = (l2_2.k().widthPixels - l2_2.l(20) - l2_2.l(62)) / 2

        thumbAdapter.addEventHook(AdapterBinder(this, 2))

        (binding.animatedFlag as RecyclerView).apply {
            layoutManager = thumbLayoutManager
            adapter = thumbAdapter
        }
        (binding.animator as ViewPager2).apply {
            adapter = pageAdapter
        }

        // 从全局缓存读取数据
        val images = mutableListOf<ImageItem>()
        // Copies the elements so that later changes to the static list do not alter this screen's
        // local list.
        images.addAll(pendingImages)

        // With an empty hand-off, both adapters stay empty, selectPosition is skipped and the
        // confirm button ends up disabled.
        if (images.isNotEmpty()) {
            allItems.addAll(images)
            // 创建缩略图列表
            val thumbModels = images.map { ThumbCellItem(it) as ItemModel }
            thumbAdapter.replaceAll(thumbModels)
            // Mode 3 falls into the else branch, so both the pager and the strip move to index 0.
            selectPosition(currentPosition, 3)
        }

        if (images.isNotEmpty()) {
            val models: List<ItemModel> = images.map { img ->
                val item = SimilarImageAdapterItem(this@SimilarImageSelectActivity, img)
                // The same SimilarImageAdapterItem instance serves as the page model and the
                // selected entry, which lets onDeleteComplete remove pages by instance.
                if (img.selected) {
                    selectedItems.add(item)
                }
                item
            }
            pageAdapter.replaceAll(models)
            updateSelectedText()
        }
        updateConfirmButton()
    }

    fun updateConfirmButton() {
        // Returns false for an empty list, and also when the listed items have all had their
        // selected flag cleared.
        val hasSelected = selectedItems.any { it.imageItem.selected == true }
        (binding.contentText as View).isEnabled = hasSelected
    }

    override fun selectedCount(): Int {
        return selectedItems.size
    }

    override fun deleteSelected() {
        // lifecycleScope cancels the coroutine with the activity and runs it on the main
        // dispatcher.
        lifecycleScope.launch {
            onDeleteComplete()
        }
    }

    /**
     * 执行删除并跳转删除完成页
     */
    override fun onDeleteComplete() {
        // 从 selectedItems 中获取 ImageItem 列表
        val imageItems = selectedItems.map { it.imageItem }
        ImageRepository.deleteItems(this, imageItems)
        val count = imageItems.size
        // The total is taken after deleteItems, but from the list captured before the call.
        val size = imageItems.sumOf { it.size }
        val intent = Intent(this, DeleteFinishActivity::class.java)
        intent.putExtra("title", "")
        intent.putExtra("photoNum", count)
        intent.putExtra("photoSize", size)
        startActivity(intent)
        // When every image was picked, for example 4 of 4, nothing remains to show, so the screen
        // closes without pruning.
        if (selectedItems.size == allItems.size) {
            finish()
            return
        }
        // Pages are removed by instance; thumbnails are separate wrappers, so they are matched by
        // their imageItem instead.
        selectedItems.forEach {
            pageAdapter.removeModel(it)
        }
        val thumbModelsToDelete = thumbAdapter.models
            .filterIsInstance<ThumbCellItem>()
            .filter { it.imageItem in imageItems }
        thumbModelsToDelete.forEach {
            thumbAdapter.removeModel(it)
        }
        // removeAll matches entries by ImageItem equality.
        allItems.removeAll(imageItems)
        // Clearing after pruning makes the label read, for example, 0 of 3 after deleting 2 of 5,
        // and it disables the button.
        selectedItems.clear()
        updateSelectedText()
        updateConfirmButton()
    }

    /** A tap on a page: the pager already shows it, so only the thumbnail strip follows (mode 2). */
    fun onItemClick(position: Int) {
        selectPosition(position, 2)
    }

    @SuppressLint("SetTextI18n")
    fun selectPosition(position: Int, mod: Int) {
        // Positions at or past the end are ignored, and this also covers an empty list.
        if (position >= allItems.size) {
            return
        }
        // 更新标题栏（索引+1显示更直观）
        if (allItems.isNotEmpty()) titleBar?.d?.text = "${position + 1}/${allItems.size}"
        // 取消上一个缩略图的选中状态
        thumbAdapter.getModel(currentPosition)?.let {
            (it as ThumbCellItem).isSelected = false
            // The old highlight is cleared before currentPosition is overwritten; payload 1
            // requests a partial rebind.
            thumbAdapter.notifyItemChanged(currentPosition,1)
        }
        currentPosition = position
        // 设置当前缩略图的选中状态
        thumbAdapter.getModel(currentPosition)?.let {
            (it as ThumbCellItem).isSelected = true
            thumbAdapter.notifyItemChanged(currentPosition,1)
        }
        // 同步大图与缩略图列表的位置
        when (mod) {
            // Mode 1 moves only the pager, mode 2 only the strip, and any other value moves both.
            1 -> {
                (binding.animator as ViewPager2).setCurrentItem(currentPosition, false)
            }
            2 -> {
                // Places the thumbnail itemWidth pixels from the strip's start edge.
                thumbLayoutManager.scrollToPositionWithOffset(currentPosition, itemWidth)
            }
            else -> {
                (binding.animator as ViewPager2).setCurrentItem(currentPosition, false)
                thumbLayoutManager.scrollToPositionWithOffset(currentPosition, itemWidth)
            }
        }
        // 更新详情描述
        allItems.getOrNull(position)?.let {
            (binding.itemDes as TextView).text = "${TimeUtils.formatDate(it.dateAdded * 1000)}-${Utils2.formatFileSize(it.size)}-${it.width}x${it.height}"
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Appends the picked images to the shared list rather than replacing it, then returns an
        // empty RESULT_OK intent.
        SimilarActivity.sharedImages.addAll(selectedItems.map { it.imageItem })
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list only on a real finish, so an activity recreated after a configuration
        // change still finds its images in onCreate.
        if (isFinishing) {
            pendingImages.clear()
        }
    }

    companion object {
        /**
         * Static hand-off list: the opener fills it before starting this screen, onCreate copies
         * it, and onDestroy empties it once the screen finishes, so it is only read at creation.
         */
        val pendingImages: MutableList<ImageItem> = mutableListOf()
    }

}
