// Stand-in for BidMachine's request mode enum (renamed app.http.RequestMode).
package app.http

enum class RequestMode { Auto, Manual }
