/*
 * Captures the generic type List<ImageItem> so Gson can deserialize such lists.
 */
package com.torreno.cleaner.random

import com.google.gson.reflect.TypeToken
import com.torreno.cleaner.bean.ImageItem

class ImageItemListTypeToken  : TypeToken<List<ImageItem>>() {
}
