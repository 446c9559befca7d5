// Stand-in for the device's MediaStore (authority "media"): a small ContentProvider over the real
// photo and video files in one folder. Rows carry the files' real sizes, dates and dimensions (images
// read with ImageIO, videos with Debian's ffprobe); queries, inserts, updates and deletes run against
// an in-memory SQLite table and are carried out on the files. Delete and write requests answer with
// MediaConsentActivity, the stand-in for the system's consent screen. The thumbnails tables hold a
// video's first frame (made with ffmpeg) and no photo thumbnails.
package host

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

class MediaStoreProvider : ContentProvider() {
    private val db: SQLiteDatabase by lazy { createTable() }

    override fun onCreate() = true

    private fun createTable(): SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT," +
                " relative_path TEXT, bucket_display_name TEXT, bucket_id INTEGER, mime_type TEXT, media_type INTEGER," +
                " _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, width INTEGER," +
                " height INTEGER, duration INTEGER, orientation INTEGER DEFAULT 0, is_pending INTEGER DEFAULT 0," +
                " is_favorite INTEGER DEFAULT 0, volume_name TEXT DEFAULT 'external_primary')"
        )
        // Rows come only from the files found on first use and from insert; a file copied into the
        // folder later never appears, whereas the device's media scanner would add it.
        root.walkTopDown().filter { it.isFile && mediaType(it.name) != 0 }.sortedBy { it.path }
            .forEach { insert("files", null, describe(it, ContentValues())) }
    }

    /** Fills the columns that are read from the file itself. */
    private fun describe(file: File, values: ContentValues): ContentValues {
        val type = mediaType(file.name)
        val relative = file.parentFile!!.relativeTo(root).path.let { if (it.isEmpty()) "" else "$it/" }
        val seconds = file.lastModified() / 1000
        values.put("_data", file.absolutePath)
        values.put("_display_name", file.name)
        values.put("title", file.nameWithoutExtension)
        values.put("relative_path", relative)
        values.put("bucket_display_name", file.parentFile!!.name)
        values.put("bucket_id", file.parentFile!!.absolutePath.lowercase().hashCode())
        values.put("mime_type", mimeType(file.name))
        values.put("media_type", type)
        values.put("_size", file.length())
        if (!values.containsKey("date_added")) values.put("date_added", seconds)
        values.put("date_modified", seconds)
        // datetaken here is the file's modification time in milliseconds; the device's MediaStore
        // reads it from the photo's or video's metadata when present.
        if (!values.containsKey("datetaken")) values.put("datetaken", file.lastModified())
        // Orientation is never read and stays 0, whereas the device's MediaStore takes it from the
        // photo's EXIF data.
        val (width, height, duration) = if (type == 1) imageSize(file) else videoSize(file)
        values.put("width", width)
        values.put("height", height)
        values.put("duration", duration)
        return values
    }

    /**
     * ImageIO has no standard reader for WebP or HEIC, so such photos get 0x0 here, unlike on a
     * device.
     */
    private fun imageSize(file: File): Triple<Int, Int, Long> =
        runCatching { ImageIO.read(file)?.let { Triple(it.width, it.height, 0L) } }.getOrNull() ?: Triple(0, 0, 0L)

    private fun videoSize(file: File): Triple<Int, Int, Long> = runCatching {
        val process = ProcessBuilder(
            "ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height:format=duration",
            "-of", "default=noprint_wrappers=1", file.absolutePath
        ).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        process.waitFor(30, TimeUnit.SECONDS)
        val map = out.lines().mapNotNull { line -> line.split('=').takeIf { it.size == 2 }?.let { it[0] to it[1] } }.toMap()
        Triple(map["width"]!!.toInt(), map["height"]!!.toInt(), (map["duration"]!!.toDouble() * 1000).toLong())
    }.getOrDefault(Triple(0, 0, 0L))

    /** files/images/video, and an id when the uri ends with one (its value goes last among the arguments). */
    private fun where(uri: Uri, selection: String?, selectionArgs: Array<String>?): Pair<String?, Array<String>?> {
        val parts = mutableListOf<String>()
        if (uri.pathSegments.contains("images")) parts += "media_type = 1"
        if (uri.pathSegments.contains("video")) parts += "media_type = 3"
        if (!selection.isNullOrBlank()) parts += "($selection)"
        val id = uri.lastPathSegment?.toLongOrNull()?.also { parts += "_id = ?" }
        return parts.joinToString(" AND ").ifEmpty { null } to (id?.let { (selectionArgs ?: emptyArray()) + it.toString() } ?: selectionArgs)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        if ("thumbnails" in uri.pathSegments) return thumbnails(uri, projection ?: arrayOf("_data"), selectionArgs)
        rescanWritten()
        val (clause, args) = where(uri, selection, selectionArgs)
        // Pending rows (is_pending 1) are returned like any other, whereas the device's MediaStore
        // leaves them out of queries by default.
        val cursor = db.query("files", projection, clause, args, null, null, sortOrder)
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    /**
     * The thumbnails tables (kind = 1 AND image_id/video_id = ?): photos keep none here; a video's MINI_KIND frame
     * (512x384 at most) is made once with Debian's ffmpeg, as the device's MediaStore makes it on first ask.
     */
    private fun thumbnails(uri: Uri, projection: Array<String>, selectionArgs: Array<String>?): Cursor {
        val cursor = MatrixCursor(projection)
        val id = selectionArgs?.lastOrNull()?.toLongOrNull()
        val video = rows(contentUri(3), "_id = ?", arrayOf(id.toString())).firstOrNull()
        if ("video" !in uri.pathSegments || video == null) return cursor
        val thumb = File(context!!.cacheDir, "video_thumb_$id.jpg")
        if (!thumb.exists()) runCatching {
            ProcessBuilder("ffmpeg", "-v", "error", "-y", "-i", video.second, "-frames:v", "1",
                "-vf", "scale=512:384:force_original_aspect_ratio=decrease", thumb.absolutePath)
                .redirectErrorStream(true).start().apply { inputStream.readBytes(); waitFor(30, TimeUnit.SECONDS) }
        }
        if (thumb.length() > 0) cursor.addRow(projection.map { if (it == "_data") thumb.absolutePath else null })
        return cursor
    }

    /**
     * A uri without a numeric id, such as a collection uri, gives null here; the device's
     * MediaStore answers with a directory MIME type.
     */
    override fun getType(uri: Uri): String? =
        db.rawQuery("SELECT mime_type FROM files WHERE _id = ?", arrayOf(uri.lastPathSegment))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values ?: ContentValues())
        val name = v.getAsString("_display_name") ?: "media_${System.currentTimeMillis()}"
        val type = if (uri.pathSegments.contains("video") || v.getAsString("mime_type")?.startsWith("video") == true) 3 else 1
        val folder = File(root, v.getAsString("relative_path") ?: if (type == 3) "Movies" else "Pictures")
        folder.mkdirs()
        // An existing file of that name is reused and shared with the new row, whereas the
        // device's MediaStore picks a new name, for example by adding a number.
        val file = File(folder, name).apply { createNewFile() }
        describe(file, v)
        v.put("media_type", type)
        values?.getAsString("mime_type")?.let { v.put("mime_type", it) }
        val id = db.insert("files", null, v)
        val item = ContentUris.withAppendedId(contentUri(type), id)
        context!!.contentResolver.notifyChange(item, null)
        return item
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val rows = rows(uri, selection, selectionArgs)
        for ((id, path) in rows) {
            val v = ContentValues(values ?: ContentValues())
            var file = File(path)
            if (v.containsKey("relative_path") || v.containsKey("_display_name")) {
                val target = File(File(root, v.getAsString("relative_path") ?: file.parentFile!!.relativeTo(root).path),
                    v.getAsString("_display_name") ?: file.name)
                target.parentFile!!.mkdirs()
                if (file.renameTo(target)) file = target
            }
            val kept = ContentValues(v).apply { remove("relative_path"); remove("_display_name") }
            describe(file, kept)
            if (v.containsKey("date_added")) kept.put("date_added", v.getAsLong("date_added"))
            db.update("files", kept, "_id = ?", arrayOf(id.toString()))
        }
        if (rows.isNotEmpty()) context!!.contentResolver.notifyChange(uri, null)
        return rows.size
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val rows = rows(uri, selection, selectionArgs)
        for ((id, path) in rows) {
            // Any matching file is deleted without a permission check; on a device, deleting
            // another app's media throws a security exception unless the user consents.
            File(path).delete()
            db.delete("files", "_id = ?", arrayOf(id.toString()))
        }
        if (rows.isNotEmpty()) context!!.contentResolver.notifyChange(uri, null)
        return rows.size
    }

    private fun rows(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<Pair<Long, String>> =
        where(uri, selection, selectionArgs).let { (clause, args) -> db.query("files", arrayOf("_id", "_data"), clause, args, null, null, null) }
            .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.toList() }

    /** Files opened for writing: MediaStore scans a file once it is written, here at the next query. */
    private val written = HashMap<Long, String>()

    private fun rescanWritten() = synchronized(written) {
        for ((id, path) in written) {
            val v = describe(File(path), ContentValues())
            db.update("files", ContentValues().apply {
                for (key in listOf("_size", "width", "height", "duration")) put(key, v.getAsLong(key))
            }, "_id = ?", arrayOf(id.toString()))
        }
        written.clear()
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val (id, path) = rows(uri, null, null).firstOrNull() ?: throw java.io.FileNotFoundException(uri.toString())
        if ('w' in mode) synchronized(written) { written[id] = path }
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    /** MediaStore.createDeleteRequest and its kin call here; the answer is the consent screen. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (!method.startsWith("create_")) return null
        val intent = Intent(context, MediaConsentActivity::class.java)
            .putExtra("method", method).putExtras(extras ?: Bundle())
        val pending = PendingIntent.getActivity(context, method.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", pending) }
    }

    companion object {
        /** The folder whose files the stand-in serves; set before the provider is first used. */
        @JvmStatic
        var root: File = File("build/media")

        fun mediaType(name: String) = when (name.substringAfterLast('.').lowercase()) {
            "jpg", "jpeg", "png", "webp", "gif", "heic", "bmp" -> 1
            "mp4", "3gp", "mkv", "webm", "mov" -> 3
            else -> 0
        }

        fun mimeType(name: String) = when (val ext = name.substringAfterLast('.').lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "mp4", "3gp", "mkv", "webm" -> "video/$ext"
            "mov" -> "video/quicktime"
            else -> "image/$ext"
        }

        fun contentUri(type: Int): Uri =
            Uri.parse(if (type == 3) "content://media/external/video/media" else "content://media/external/images/media")
    }
}
