/*
 * Implements file operations on java.nio.file and translates NIO exceptions and attribute types
 * into those the storage code uses. Metadata is read without following links, so a symlink's own
 * attributes come back along with its target. A missing or inaccessible path gives null rather
 * than an error, and timestamps of exactly epoch zero count as absent.
 */
package app.storage

import okio.FileMetadata
import okio.Path.Companion.toOkioPath
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

/** File system that delegates to system calls. */
internal class NioFileSystem : FileSystem() {
    /**
     * Replaces any existing target; a missing source surfaces as FileNotFoundException, and a file
     * system that rejects the operation surfaces as a plain IOException.
     */
    override fun atomicMove(
        source: FilePath,
        target: FilePath,
    ) {
        try {
            Files.move(
                source.nioPath(),
                target.nioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (e: NoSuchFileException) {
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    /** Attributes with the symlink target and timestamps mapped to the right data types. */
    private class RawAttributes(
        val isDirectory: Boolean,
        val isRegularFile: Boolean,
        val symlink: Path?,
        val size: Long,
        val createdAtMillis: Long?,
        val lastModifiedAtMillis: Long?,
        val lastAccessedAtMillis: Long?,
    )

    override fun metadataOrNull(path: FilePath): FileMetadata? {
        val nioPath = path.nioPath()

        val rawAttributes =
            try {
                // NOFOLLOW_LINKS keeps a symlink from being resolved here; FileSystemException
                // covers a missing file and denied access, since NoSuchFileException and
                // AccessDeniedException are subclasses, while other IO errors propagate.
                Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
            } catch (e: FileSystemException) {
                return null
            }

        // If this path is a symlink, read the target path.
        var symlinkTarget: Path? = null
        if (rawAttributes.isSymbolicLink) {
            // The target is read only for symlinks, since readSymbolicLink throws NotLinkException
            // for any other path.
            symlinkTarget = Files.readSymbolicLink(nioPath)
        }

        return RawAttributes(
            isDirectory = rawAttributes.isDirectory,
            isRegularFile = rawAttributes.isRegularFile,
            symlink = symlinkTarget,
            size = rawAttributes.size(),
            createdAtMillis = rawAttributes.creationTime().toNullableMillis(),
            lastModifiedAtMillis = rawAttributes.lastModifiedTime().toNullableMillis(),
            lastAccessedAtMillis = rawAttributes.lastAccessTime().toNullableMillis(),
        ).toFileMetadata(nioPath)
    }

    /** Returns null if this is epoch 0. */
    private fun FileTime?.toNullableMillis(): Long? {
        // A null FileTime also gives null; for example, 0 becomes null while 1500 stays 1500.
        val result = this?.toMillis()
        return if (result == 0L) null else result
    }

    private fun RawAttributes.toFileMetadata(nioPath: Path): FileMetadata {
        // The symlink target is converted and carried in the metadata.
        val symlinkTarget = symlink?.toOkioPath()
        return FileMetadata(
            isRegularFile = isRegularFile,
            isDirectory = isDirectory,
            symlinkTarget = symlinkTarget,
            size = size,
            createdAtMillis = createdAtMillis,
            lastModifiedAtMillis = lastModifiedAtMillis,
            lastAccessedAtMillis = lastAccessedAtMillis,
        )
    }

    override fun toString(): String = "NioSystemFileSystem"
}
