// Stand-in for a renamed media3 interface (network.ResponseCallback) that Utils' abstract applyScale takes: an interface only.
package network

interface ResponseCallback
