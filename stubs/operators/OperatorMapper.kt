// Stand-in for gms measurement internals (renamed): OperatorMapper. Only the members callers use; no ads, nothing recorded.
package operators

open class OperatorMapper
