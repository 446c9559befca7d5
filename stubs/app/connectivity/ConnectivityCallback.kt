// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener as R8 renamed it (app.connectivity); no member is called.
package app.connectivity

interface ConnectivityCallback
