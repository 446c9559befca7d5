// Stand-in for Gson's JsonArray as R8 renamed it (json.JsonArray): the served class.
package json

typealias JsonArray = com.google.gson.JsonArray
