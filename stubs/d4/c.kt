// Stand-in for transport-runtime's Priority as an SDK's R8 build renamed it (d4.c).
package d4

enum class c { DEFAULT, VERY_LOW, HIGHEST }
