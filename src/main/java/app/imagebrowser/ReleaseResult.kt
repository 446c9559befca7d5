package app.imagebrowser

/** What a released drag on a browser page does: fly to the trash, open the preview, or spring back. */
enum class ReleaseResult {
    CommitDelete,
    CommitPreview,
    Restore,
}
