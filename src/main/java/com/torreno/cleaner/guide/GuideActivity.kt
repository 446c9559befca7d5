/*
 * First-run guide screen: a five-page image pager with a dot indicator, and a launch button that
 * leads into MainActivity. onCreate builds the pager and indicator, wires the button to
 * navigateToMain and starts the cold start config request. navigateToMain moves on only once media
 * permissions are held; otherwise it shows the read dialog. The answer arrives in
 * onRequestPermissionsResult, which tries again or shows the denied dialog.
 */
package com.torreno.cleaner.guide

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.billing.api.IapApi
import appcontext.AppContextHolder
import app.guide.GuideObserver
import app.guide.GuidePagerAdapter
import app.model2.ImageRepository
import app.model2.PermissionDialogs
import navigation.AppNavigator
import prefs.Prefs
import com.applovin.impl.sdk.ad.g_2
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ui.bannerview.ViewPagerIndicator
import com.torreno.cleaner.main.MainActivity
import io.bidmachine.l2_2

class GuideActivity : BaseToolbarActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var launchBtn: TextView
    private lateinit var indicator: ViewPagerIndicator
/**
 * Built at construction with this activity.
 */
private val permissionManager = PermissionDialogs(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // Lets the content draw under the status bar while keeping the layout insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        viewPager = findViewById(R.id.viewPager)
        launchBtn = findViewById(R.id.launch)

        // List order is page order.
        val imageResIds = listOf(
            R.drawable.guide_image1,
            R.drawable.guide_image2,
            R.drawable.guide_image3,
            R.drawable.guide_image4,
            R.drawable.guide_image5
        )
        val adapter = GuidePagerAdapter(this, imageResIds)
        viewPager.adapter = adapter
        indicator = findViewById(R.id.indicator)
        val padding = l2_2.l(7)
        val height = l2_2.l(7)
        val corner = l2_2.l(5)
        // Unselected dots are grey ovals and the selected dot is a white oval.
        val norColor = Color.parseColor("#999999")
        val selColor = Color.parseColor("#ffffff")
        indicator.indicatorPadding = padding
        indicator.indicatorHeight =height
        indicator.indicatorCorner =corner
        val unSelect = ShapeDrawable(OvalShape()).apply {
            paint.color = norColor
            paint.isAntiAlias = true
        }
        indicator.unselectedDrawable = unSelect
        val select = ShapeDrawable(OvalShape()).apply {
            paint.color = selColor
            paint.isAntiAlias = true
        }

        indicator.selectedDrawable = select

        indicator.setupWithViewPager(viewPager)


        launchBtn.setOnClickListener {
            navigateToMain()
        }
        // The cast throws ClassCastException if the navigator's api is not an IapApi.
        val api = AppNavigator.getApi() as IapApi

        // The cold start config request is passed to g_2(23) together with a GuideObserver(0).
        g_2(23).c(api.fetchColdStartConfig()).a(GuideObserver(0))
    }
override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray
) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only request code 1001 is handled here.
    if (requestCode == 1001) {
        if (permissionManager.permissionHolder.hasMediaPermissions()) {
            navigateToMain()
        } else {
            permissionManager.showDeniedDialog()
        }
    }
}

private fun navigateToMain() {
    if (!permissionManager.permissionHolder.hasMediaPermissions()) {
        permissionManager.showReadDialog()
        return
    }
    // Loads the images and sets app_launch before MainActivity opens with jumpIap set to true.
    ImageRepository.loadItems(AppContextHolder.getContext())
    Prefs.putBoolean("app_launch", true)
    val intent = Intent(this, MainActivity::class.java).apply {
        putExtra("jumpIap", true)
    }
    startActivity(intent)
    // Finished so that Back from MainActivity does not return to the guide.
    finish()
}


}
