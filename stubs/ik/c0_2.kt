// Stand-in for kotlinx.coroutines' CoroutineScope under the R8-renamed package ik.
package ik

typealias c0_2 = kotlinx.coroutines.CoroutineScope
