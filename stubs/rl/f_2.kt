// Stand-in for okio's ResourceFileSystem companion as an SDK's R8 build renamed it (rl.f_2): i keeps every zip entry but class files.
package rl

object f_2 {
    @JvmField val i: (h_2) -> Boolean = { entry -> !entry.canonicalPath.name.endsWith(".class", ignoreCase = true) }
}
