// Stand-in for BidMachine rendering's resource source (a renamed internal of its ad parameters): where an element's
// resource comes from; its kinds (StringResourceSource, UrlListContent) are ad contents, so it is AdContent.
package adparams

typealias ResourceSource = AdContent
