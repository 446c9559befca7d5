package com.google.android.material.internal

import com.torreno.cleaner.bean.ImageItem

/**
 * R8-merged Comparator; [kind] picks the order. Kinds 6-9 order the compress tab's videos:
 * 6 oldest first, 7 smallest first, 8 newest first, 9 biggest first (ties keep the list order).
 */
class i0_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            6 -> (a as ImageItem).dateAdded.compareTo((b as ImageItem).dateAdded)
            7 -> (a as ImageItem).size.compareTo((b as ImageItem).size)
            8 -> (b as ImageItem).dateAdded.compareTo((a as ImageItem).dateAdded)
            9 -> (b as ImageItem).size.compareTo((a as ImageItem).size)
            else -> 0
        }
    }
}
