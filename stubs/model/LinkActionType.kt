// Stand-in for BidMachine rendering's link action type (renamed model.LinkActionType, not served).
package model

enum class LinkActionType { OPEN, COPY }
