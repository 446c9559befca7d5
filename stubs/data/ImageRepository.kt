// Stand-in for BidMachine rendering's image repository interface (renamed data.ImageRepository; not the app's image list): an interface only.
package data

interface ImageRepository
