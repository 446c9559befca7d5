/*
 * Host activity for a five-tab bottom bar built on BaseTabGroupActivity. onCreate inflates the
 * main layout and checks each tab's root, icon and text views. It wraps four tabs and the content
 * and widget containers in a NativeAdRequest binding, registers one MediaStoreObserver for image
 * and video changes, and may open IAPActivity once, depending on preferences. Tab switches come
 * back through onTabChanged, which picks dark or light system bars and then calls applyTheme so
 * the tab bar matches. onDestroy unregisters the observer that onCreate registered.
 */
package com.torreno.cleaner.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import app.binding.ThumbnailBinding
import app.cleaner.listeners.BackPressListener
import app.list.TabSpec
import app.media3.MediaStoreObserver
import ads.nativead.NativeAdRequest
import app.model2.SimpleMediaMover
import billing.StatusBarStyler
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseTabGroupActivity
import com.torreno.cleaner.common.IAPActivity
import prefs.Prefs

class MainActivity : BaseTabGroupActivity() {

    lateinit var binding: NativeAdRequest
    val tabController = SimpleMediaMover(this);
    /**
     * The order here is the tab list that getTabInfos returns; only the fifth entry passes the
     * extra true argument.
     */
    val tabs: Array<TabSpec> = arrayOf(
        TabSpec(
        MainFragment::class.java, R.id.main_tab1), TabSpec(
        ManualTabFragment::class.java, R.id.main_tab2), TabSpec(
        ShuffleTabFragment::class.java, R.id.main_tab3), TabSpec(
        VideoCompressFragment::class.java, R.id.main_tab4), TabSpec(
        MeFragment::class.java, R.id.main_tab5, true))

    /**
     * Assigned once in onCreate and passed to both the register and unregister calls, so onDestroy
     * removes the same instance.
     */
    lateinit var mediaObserver: MediaStoreObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // Inflated with no parent and set as content below, so the layout's root must be a
        // LinearLayout for the later cast to succeed.
        val inflate = inflater.inflate(R.layout.activity_main, null, false)
        // Builds the exception for a failed lookup and names the missing ID under the view it was
        // searched in, so a broken tab reports the exact child that is absent.
        val missingView = { parent: View, id: Int ->
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        }

        // Every tab root must hold children with the shared IDs icon and text; searching inside
        // each tab root keeps one tab's IDs from matching another tab's views.
        val tab1Root = ViewBindings.findChildViewById<View>(inflate, R.id.main_tab1)
            ?: throw missingView(inflate, R.id.main_tab1)
        val tab1Icon = ViewBindings.findChildViewById<ImageView>(tab1Root, R.id.icon)
            ?: throw missingView(tab1Root, R.id.icon)
        val tab1Text = ViewBindings.findChildViewById<TextView>(tab1Root, R.id.text)
            ?: throw missingView(tab1Root, R.id.text)
        val tab1 = ThumbnailBinding(tab1Root as FrameLayout, tab1Icon, tab1Text, 1)

        val tab2Root = ViewBindings.findChildViewById<View>(inflate, R.id.main_tab2)
            ?: throw missingView(inflate, R.id.main_tab2)
        val tab2Icon = ViewBindings.findChildViewById<ImageView>(tab2Root, R.id.icon)
            ?: throw missingView(tab2Root, R.id.icon)
        val tab2Text = ViewBindings.findChildViewById<TextView>(tab2Root, R.id.text)
            ?: throw missingView(tab2Root, R.id.text)
        val tab2 = ThumbnailBinding(tab2Root as FrameLayout, tab2Icon, tab2Text, 2)

        // The third tab is only checked; the binding keeps no reference to it
        val tab3Root = ViewBindings.findChildViewById<View>(inflate, R.id.main_tab3)
            ?: throw missingView(inflate, R.id.main_tab3)
        ViewBindings.findChildViewById<ImageView>(tab3Root, R.id.icon)
            ?: throw missingView(tab3Root, R.id.icon)
        ViewBindings.findChildViewById<TextView>(tab3Root, R.id.text)
            ?: throw missingView(tab3Root, R.id.text)

        val tab4Root = ViewBindings.findChildViewById<View>(inflate, R.id.main_tab4)
            ?: throw missingView(inflate, R.id.main_tab4)
        val tab4Icon = ViewBindings.findChildViewById<ImageView>(tab4Root, R.id.icon)
            ?: throw missingView(tab4Root, R.id.icon)
        val tab4Text = ViewBindings.findChildViewById<TextView>(tab4Root, R.id.text)
            ?: throw missingView(tab4Root, R.id.text)
        val tab4 = ThumbnailBinding(tab4Root as FrameLayout, tab4Icon, tab4Text, 0)

        val tab5Root = ViewBindings.findChildViewById<View>(inflate, R.id.main_tab5)
            ?: throw missingView(inflate, R.id.main_tab5)
        val tab5Icon = ViewBindings.findChildViewById<ImageView>(tab5Root, R.id.icon)
            ?: throw missingView(tab5Root, R.id.icon)
        val tab5Text = ViewBindings.findChildViewById<TextView>(tab5Root, R.id.text)
            ?: throw missingView(tab5Root, R.id.text)
        val tab5 = ThumbnailBinding(tab5Root as FrameLayout, tab5Icon, tab5Text, 3)

        val tabContent = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.tabcontent)
            ?: throw missingView(inflate, R.id.tabcontent)
        val tabWidget = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.tabwidget)
            ?: throw missingView(inflate, R.id.tabwidget)

        val rootView = inflate as LinearLayout
        // The third tab's views are not passed in; only tabs 1, 2, 4 and 5 plus the two containers
        // reach the binding.
        binding = NativeAdRequest(rootView, tab1, tab2, tab4, tab5, tabContent, tabWidget, 4)
        setContentView(rootView)
        val mainLooper = Looper.getMainLooper()
        mediaObserver = MediaStoreObserver(Handler(mainLooper))
        // initTabs(0) runs only on a fresh start; when the activity is recreated with saved state,
        // this call is skipped.
        if (savedInstanceState == null) {
            initTabs(0);
        }

        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // With notifyForDescendants true, changes to any item URI under the image or video
        // collection reach the same observer.
        contentResolver.registerContentObserver(imageUri, true, mediaObserver)
        contentResolver.registerContentObserver(videoUri, true, mediaObserver)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressListener(this, 1))

        val prefs = Prefs.prefs
        // toggle_jump_iap defaults to 1, so the jump stays enabled unless that pref holds some
        // other value.
        if (prefs.getInt("toggle_jump_iap", 1) == 1) {
            val jumpIap = intent.getBooleanExtra("jumpIap", false)
            val autoJumpIap = prefs.getBoolean("auto_jump_iap", false)
            if (jumpIap && !autoJumpIap) {
                // The flag is written before IAPActivity starts, so a later start that reads
                // auto_jump_iap as true skips the jump even if the jumpIap extra is set again.
                Prefs.putBoolean("auto_jump_iap", true)
                val iapIntent = Intent(this, IAPActivity::class.java)
                startActivity(iapIntent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A single unregister call removes the observer from both URIs, because the same instance
        // was registered for each.
        contentResolver.unregisterContentObserver(mediaObserver);
    }

    override fun getTabInfos(): Array<TabSpec> {
        return this.tabs;
    }

    override fun onTabChanged(index: Int) {
        // The root is cast here but used only by the light-bar path below.
        val viewRoot = binding.source as LinearLayout

        // Only index 2 gets the dark background, dark bar colors and light bar icons; every other
        // index restores light bars through StatusBarStyler.
        if (index == 2) {
            val window = getWindow()
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            window.decorView.setBackgroundColor(resources.getColor(R.color.dark_bg, theme))
            window.statusBarColor = resources.getColor(R.color.dark_status_bar, theme)
            // Both bars are shown explicitly, and setting the light-appearance flags to false asks
            // for light icons that stay readable on the dark bars.
            controller.show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false
            window.navigationBarColor = resources.getColor(R.color.dark_nav_bar, theme)
            applyTheme(true) // 应用深色模式主题
        } else {
            StatusBarStyler.applyLightSystemBars(this, viewRoot)
            applyTheme(false) // 应用浅色模式主题
        }
    }

    /**
     * Swaps the icons and label colors on the four tab bindings and sets the pending container's
     * background; onTabChanged calls it right after changing the system bars so both match.
     */
    fun applyTheme(isDark: Boolean) {
        // The dark branch sets one fixed white_50 color on every label, so labels stop reacting to
        // view state; the light branch sets a color state list again, letting label color follow
        // states such as selection.
        if (isDark) {
            (binding.pending as LinearLayout).setBackgroundColor(Color.parseColor("#161616"));
            (binding.params as ThumbnailBinding).iconImage.setImageResource(R.drawable.icon_maintab_main_dark)
            (binding.callback as ThumbnailBinding).iconImage
                .setImageResource(R.drawable.icon_maintab_manual_clean_dark)
            (binding.data as ThumbnailBinding).iconImage
                .setImageResource(R.drawable.icon_maintab_compress_drak)
            (binding.mediaRef as ThumbnailBinding).iconImage.setImageResource(R.drawable.icon_maintab_me_dark)

            (binding.params as ThumbnailBinding).labelText.setTextColor(this.getColor(R.color.white_50))
            (binding.callback as ThumbnailBinding).labelText.setTextColor(this.getColor(R.color.white_50))
            (binding.data as ThumbnailBinding).labelText.setTextColor(this.getColor(R.color.white_50))
            (binding.mediaRef as ThumbnailBinding).labelText.setTextColor(this.getColor(R.color.white_50))
        } else {
            (binding.pending as LinearLayout).setBackgroundColor(Color.parseColor("#FFF4E2"))
            (binding.params as ThumbnailBinding).iconImage.setImageResource(R.drawable.icon_maintab_main)
            (binding.callback as ThumbnailBinding).iconImage
                .setImageResource(R.drawable.icon_maintab_manual_clean)
            (binding.data as ThumbnailBinding).iconImage.setImageResource(R.drawable.icon_maintab_compress)
            (binding.mediaRef as ThumbnailBinding).iconImage.setImageResource(R.drawable.icon_maintab_me)
            (binding.params as ThumbnailBinding).labelText
                .setTextColor(resources.getColorStateList(R.color.maintab_tab_text_color, theme))
            (binding.callback as ThumbnailBinding).labelText
                .setTextColor(resources.getColorStateList(R.color.maintab_tab_text_color, theme))
            (binding.data as ThumbnailBinding).labelText
                .setTextColor(resources.getColorStateList(R.color.maintab_tab_text_color, theme))
            (binding.mediaRef as ThumbnailBinding).labelText
                .setTextColor(resources.getColorStateList(R.color.maintab_tab_text_color, theme))
        }
    }
}
