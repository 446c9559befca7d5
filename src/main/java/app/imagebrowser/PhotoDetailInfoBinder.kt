/*
 * Fills a photo-detail card from an ImageBrowserDetailCardModel. For any theme other than LIGHT,
 * it first restyles the card at construction: it hides the top shadow, zeroes the top margin, and
 * sets dark backgrounds and translucent white text. bind only sets text and visibility, so it can
 * be called again for a new model without redoing the theme work.
 */
package app.imagebrowser

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import app.binding.ExifDetailBinding
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2

class PhotoDetailInfoBinder(
    private val binding: ExifDetailBinding,
    theme: MapTheme,
) {

    init {
        // LIGHT keeps the layout's own styling; every other MapTheme value takes the dark path.
        if (theme != MapTheme.LIGHT) {
            binding.detailPopupTopShadow.isVisible = false
            (binding.detailCardRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = 0
                binding.detailCardRoot.layoutParams = it
            }
            binding.detailCardRoot.setBackgroundResource(R.drawable.bg_photo_detail_info_card_dark)
            val cameraInfoTopMargin = l2_2.l(8)
            (binding.cameraInfoGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = cameraInfoTopMargin
                binding.cameraInfoGroup.layoutParams = it
            }
            // Relative padding follows layout direction, so start and end swap sides in
            // right-to-left layouts.
            with(binding.detailCardRoot) {
                updatePaddingRelative(
                    start = l2_2.l(0),
                    end = l2_2.l(0),
                )
                binding.cameraRow.setBackgroundResource(R.drawable.bg_photo_detail_info_primary_row_dark)
                binding.fileTypeText.setBackgroundResource(R.drawable.bg_photo_detail_info_badge_dark)
                listOf(binding.lensText, binding.summaryText)
                    .forEach { it.setBackgroundResource(R.drawable.bg_photo_detail_info_row_dark) }
                binding.exifRow.setBackgroundResource(R.drawable.bg_photo_detail_info_last_row_dark)
                binding.addressText.setBackgroundResource(R.drawable.bg_photo_detail_info_address_dark)
                // Text uses three levels: primary for the capture time and file-type badge,
                // secondary for names and descriptive rows, and tertiary for the four metric
                // values.
                binding.capturedAtText.setTextColor(primaryTextColor)
                listOf(
                    binding.fileNameText,
                    binding.cameraText,
                    binding.lensText,
                    binding.summaryText,
                    binding.addressText,
                ).forEach { it.setTextColor(secondaryTextColor) }
                listOf(
                    binding.isoText,
                    binding.focalLengthText,
                    binding.apertureText,
                    binding.shutterText,
                ).forEach { it.setTextColor(tertiaryTextColor) }
                binding.fileTypeText.setTextColor(primaryTextColor)
            }
        }
    }

    fun bind(model: ImageBrowserDetailCardModel) {
        binding.capturedAtText.text = model.capturedAtText
        binding.fileNameText.text = model.fileNameText
        binding.cameraText.text = model.cameraText
        // A null or blank file type hides the badge; orEmpty keeps the text non-null when it is
        // hidden.
        binding.fileTypeText.apply {
            text = model.fileTypeText.orEmpty()
            isVisible = !model.fileTypeText.isNullOrBlank()
        }
        binding.lensText.text = model.lensText
        binding.summaryText.text = model.summaryText
        // The four metric views are set visible on each bind, even when their text is empty.
        binding.isoText.text = model.metricStartText
        binding.isoText.isVisible = true
        binding.focalLengthText.text = model.metricSecondText
        binding.focalLengthText.isVisible = true
        binding.apertureText.text = model.metricThirdText
        binding.apertureText.isVisible = true
        binding.shutterText.text = model.metricEndText
        binding.shutterText.isVisible = true
        // Like the badge, the address row is hidden when the model has no non-blank address.
        binding.addressText.text = model.addressText.orEmpty()
        binding.addressText.isVisible = !model.addressText.isNullOrBlank()
        binding.addressText.isVisible = !model.addressText.isNullOrBlank()
    }

    companion object {
        /**
         * White with decreasing alpha from primary to tertiary, parsed once for all instances.
         */
        val primaryTextColor = Color.parseColor("#E6FFFFFF")
        val secondaryTextColor = Color.parseColor("#CCFFFFFF")
        val tertiaryTextColor = Color.parseColor("#99FFFFFF")
    }
}
