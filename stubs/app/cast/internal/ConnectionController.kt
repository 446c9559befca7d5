// Stand-in for Google Cast's ICastConnectionController interface (renamed ConnectionController): a binder interface marker only.
package app.cast.internal

interface ConnectionController
