// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package model

open class ComparableHolder
