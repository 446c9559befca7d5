// Stand-in for BidMachine rendering's task converter (renamed io.bidmachine.toTaskParams, not served): the stand-in tasks carry
// no data, so each task is kept as it is.
@file:JvmName("TaskParamsConverter")

package io.bidmachine

import io.bidmachine.protobuf.rendering.Rendering

fun toTaskParams(tasks: List<Rendering.Phase.Event.Task>?): List<Any> = tasks?.toList() ?: emptyList()
