// Stand-in for an ad SDK's renamed value class cache.CachedUnit (not served); ParserUtils.emitWrapped only passes it on.
package cache

class CachedUnit
