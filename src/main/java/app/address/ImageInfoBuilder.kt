/*
 * Builds a multi-line text summary of an image or video item and passes it to showImageInfo on the
 * main thread. Type, size and date come from the ImageItem, and camera details and coordinates
 * come from readMediaDetails. A location line is added through a suspending geocoder lookup.
 */
package app.address

import android.content.Context
import com.torreno.cleaner.bean.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.Utils as Utils2
import app.core.MultiRoleHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun BackgroundBinding.buildImageInfo() {
	val imageItems = (background as MultiRoleHelper).primary as ImageItem
	// Items without a content URI return early and showImageInfo is not called.
	val contentUri = imageItems.contentUri ?: return
	val info = MediaLocationUtils.readMediaDetails(rootView as Context, contentUri)
	val textInfo = StringBuilder().apply {
		if (imageItems.isVideo) {
			append("Type: Video")
		} else {
			append("Type: Image")
		}
		append("\nResolution: ${imageItems.width}*${imageItems.height}")
		append("\nFile size: ${Utils2.formatFileSize(imageItems.size)}")
		
		// 添加拍摄时间
		val time = imageItems.dateAdded * 1000
		// dateAdded is scaled by 1000 above because Date takes milliseconds.
		val date = Date(time)
		val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
		append("\nCreated time: $dateStr")
		
		// 添加拍摄信息
		info.cameraModel?.let {
			append("\nCamera: $it")
		}
		info.focalLength?.let {
			append("\nFocal length: 35mm equivalent ${it}mm")
		}
		info.aperture?.let {
			append("\nAperture: f/${it}")
		}
		
		// 添加地址信息
		val latitude = info.latitude
		val longitude = info.longitude
		// Both coordinates must be present, otherwise no lookup is made.
		if (latitude != null && longitude != null) {
			val address = AddressUtil.getAddressLine(rootView as Context, latitude, longitude)
			if (!address.isNullOrEmpty()) {
				append("\nLocation：$address")
			}
		}
	}
	withContext(Dispatchers.Main) {
		showImageInfo(textInfo)
	}
}
