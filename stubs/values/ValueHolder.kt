// Stand-in for an SDK value holder (renamed): ValueHolder. Only the members callers use; no ads, nothing recorded.
package values

interface ValueHolder {
    fun getValues(): List<*>
    fun isEmptyOrSingle(): Boolean
}
