// Stand-in for the Kotlin stdlib's Continuation under its R8 name (rj.a_2): the real interface.
package rj

typealias a_2<T> = kotlin.coroutines.Continuation<T>
