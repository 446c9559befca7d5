// Stand-in for BidMachine's HTTP method enum (renamed app.http.HttpMethod).
package app.http

enum class HttpMethod { Get, Post }
