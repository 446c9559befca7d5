// Stand-in for an SDK sortable entry (R8-renamed ordering.ComparableHolder).
package ordering

interface ComparableHolder
