// Stand-in for an SDK's R8-renamed cached-response class (not served); only named as a type by the app's files.
package loading

class LoadResult
