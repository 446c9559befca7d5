// Stand-in for media3's DataReader (renamed): an interface only.
package app.upstream

interface DataReader
