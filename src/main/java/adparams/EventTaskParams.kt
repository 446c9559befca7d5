/*
 * Value type for one event task: its type, target name, optional value and state groups.
 */
package adparams

data class EventTaskParams(
    val eventTaskType: CacheStore,
    val target: String,
    val value: String?,
    val stateGroups: List<AdEventStateGroup>
)
