// Stand-in for SDK internals (renamed): DefaultSchedule, a default value object. Nothing scheduled.
package jl

object DefaultSchedule
