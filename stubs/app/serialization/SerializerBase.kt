// Stand-in for kotlinx.serialization's KSerializer as the renamed JSON model slice returns it.
package app.serialization

interface SerializerBase
