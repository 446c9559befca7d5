package pj

/** Thrown by a `when` that met a value none of its branches covers (Kotlin's no-branch-matched case, outlined). */
class IllegalBranchException(val code: Int) : IllegalStateException("No branch matched ($code)")
