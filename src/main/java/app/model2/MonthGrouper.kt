/*
 * Groups items into year and then month lists using TimeUtils.toYearMonth on dateAdded scaled by
 * 1000. The insertion-ordered maps keep the groups in the order their items first appear.
 */
package app.model2

import com.torreno.cleaner.bean.ImageItem

class MonthGrouper(val items: ArrayList<ImageItem>) {
    fun group(): LinkedHashMap<Int, LinkedHashMap<Int, ArrayList<ImageItem>>> {
        val map = LinkedHashMap<Int, LinkedHashMap<Int, ArrayList<ImageItem>>>()
        for (item in items) {
            val (year, month) = TimeUtils.toYearMonth(item.dateAdded * 1000L)
            map
                .getOrPut(year) { LinkedHashMap() }
                .getOrPut(month) { ArrayList() }
                .add(item)
        }
        return map
    }
}
