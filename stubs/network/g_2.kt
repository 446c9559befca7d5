// Stand-in for Material's MarkerEdgeTreatment as R8 merged it (network.g_2); only used in a type check.
package network

interface g_2
