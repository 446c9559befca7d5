// Stand-in for an SDK's R8-renamed request class (not served); only the constructor the app's files call.
package app.core

class RefreshRequest<T>
