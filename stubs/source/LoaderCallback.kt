// Stand-in for media3's SequenceableLoader.Callback (renamed source.LoaderCallback): no playback here.
package source

interface LoaderCallback {
    fun onContinueLoadingRequested(source: LoadableUnit)
}
