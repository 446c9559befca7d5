// Stand-in for the SDK content loader's coroutine bodies and builder (R8-merged into animation.render.ContentLoader's callers); plain file work only.
package content

import animation.render.ContentLoader
import core.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import request.ContentRequest
import java.io.File
import java.io.FileNotFoundException

/** The default fetcher builder; it fetches over nothing but the loader's folder. */
object DefaultContentFetcherBuilder

/** Lazy values of the loader: kind 1 its scope, any other kind its content folder. */
class ContentLoaderLazyInit(@JvmField val loader: ContentLoader, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> CoroutineScope(SupervisorJob() + (loader.dispatchersOrCode as DispatcherProvider).background())
        else -> File(loader.tempDirOrMetadata as File, "content")
    }
}

/** Startup: makes the loader's folder. */
class ContentLoaderStartup(@JvmField val loader: ContentLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (loader.tempDirOrMetadata as File).mkdirs()
    }
}

/** Fetch: the file named by the key in the loader's folder, or a failure when there is none. */
class ContentFetchBlock(
    @JvmField val loader: ContentLoader,
    @JvmField val key: String,
    @JvmField val request: ContentRequest
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val file = File(loader.tempDirOrMetadata as File, key)
        return if (file.isFile) Result.success(file) else Result.failure(FileNotFoundException(file.path))
    }
}
