// Stand-in for transport-runtime's LogEventDropped.Reason as an SDK's R8 build renamed it (j4.c).
package j4

enum class c { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
