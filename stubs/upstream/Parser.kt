// Stand-in for media3's ParsingLoadable.Parser as an ad SDK renamed it (upstream.Parser).
package upstream

interface Parser
