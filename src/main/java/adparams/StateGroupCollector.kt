/*
 * Gathers the states, state groups, actions and event tasks collected for one indexed group, with
 * an optional background style and black as the default color. addEvent sorts event tasks into
 * eventsByName, keyed by target string and then by event type. It appends to lists that already
 * exist, so repeated calls for the same target and type add up instead of replacing each other.
 */
package adparams

import android.graphics.Color
import app.bridge.TypedHolder2
import java.util.EnumMap

class StateGroupCollector(
    val index: Int,
) {

    var style: AdBackground? = null

    val stateList = ArrayList<AdState>()
    val groupList = ArrayList<AdStateGroup>()
    val groups = ArrayList<AdVisibilityAction>()
    val eventsByName =
        HashMap<String, EnumMap<AdEventType, MutableList<EventTaskParams>>>()

    val eventsByType =
        HashMap<AdAnimationType, MutableList<ViewabilityTasksParams>>()
    val eventsByState =
        EnumMap<AdAnimationType, MutableList<ViewabilityTasksParams>>(AdAnimationType::class.java)
    val pending = ArrayList<ListenerParams>()

    val defaultColor: Int = Color.BLACK

    fun addEvent(eventParams: TypedHolder2) {
        // The holder's second slot is cast to the task list, its third to the target and its first
        // to the event type.
        val tasks = eventParams.second as List<EventTaskParams>
        // Empty task lists are skipped, so no target gets an empty map entry.
        if (tasks.isNotEmpty()) {
            val target = eventParams.third as String
            val map = eventsByName[target]
                ?: EnumMap<AdEventType, MutableList<EventTaskParams>>(
                    AdEventType::class.java
                ).also {
                    eventsByName[target] = it
                }
            map.getOrPut(eventParams.first as AdEventType) {
                mutableListOf()
            }.addAll(tasks)
        }
    }
}
