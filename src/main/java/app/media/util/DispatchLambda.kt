/*
 * Packs many small jobs into one no-argument function object: kind picks the job and payload is
 * the value it works on. Some kinds only format message strings, some run a side effect and return
 * Unit, and others create or fetch an object. Kind 17 collects file system roots from the class
 * loader: class path directories, and jar files whose zip end records and central directory are
 * parsed to build a file system.
 */
package app.media.util

import android.content.res.Configuration
import android.webkit.ConsoleMessage
import adparams.AdPhaseParams
import ads.AdsFactory
import ads.core.CacheLoader
import ads.core.ContextResolver
import ads.core.RawConfig
import app.admob.DispatchTask
import app.cache.FreeSpaceInfo
import app.dialog.PrivacyDialogHolder
import logging.Logger2
import app.media2.ScopeConfig
import app.media2.Session
import app.params.PhaseSnapshot
import app.prefs.PrefsBinder
import app.render.RenderBinding
import app.render.RenderSession
import app.session.SessionHolder
import com.explorestack.protobuf.adcom.Context
import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.nativead.view.MediaView
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.serialization.internal.o2_2

class DispatchLambda(val payload: Any?, val kind: Int) : () -> Any? {
  /**
   * Each branch casts payload to its own type, so a mismatched kind and payload throws
   * ClassCastException; any kind outside 0 to 24 runs the else branch.
   */
  override fun invoke(): Any? = when (kind) {
    // The hash is printed as hex, so a hash of 255 ends the string with "@ff".
    0 -> (payload as android.support.v4.media.f_2).let { "${it.c_3 as String} @${Integer.toHexString(it.hashCode())}" }
    1 -> "Cleanup is skipped due not existing eviction policy (free space ${(payload as FreeSpaceInfo?)?.freeSpace}%)"
    2 -> "Return from cache: ${(payload as Pair<*, *>).first as String}"
    3 -> "Unhold holder's media files, holder: $payload"
    // Kind 22 builds the same combination, but with a CacheLoader's context instead of one taken
    // from a provider.
    4 -> ik.f0_2.b(kotlin.coroutines.e_2.d(ik.f0_2.e(), (payload as ScopeConfig).contextProvider.provide()))
    5 -> {
      (payload as Ref.BooleanRef).element = true
      Unit
    }
    // Throws NullPointerException when e is null, and ClassCastException for any element that is
    // not an X509Certificate.
    6 -> ((payload as gl.l_2).e!!.a() as Iterable<*>)
      .map { it as X509Certificate }
    7 -> PhaseSnapshot((payload as AdPhaseParams).phases)
    8 -> (payload as CastSession).value
    9 -> PrefsBinder((payload as AdResponseCacheParamsCollector).ioDispatcher)
    10 -> {
      (payload as Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000")
      Unit
    }
    11 -> (payload as ConsoleMessage).message().replace("AppodealAlert:", "")
    12 -> "onConfigurationChanged: ${
      when ((payload as Configuration).orientation) {
        Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
        Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
        Configuration.ORIENTATION_UNDEFINED -> "UNDEFINED"
        else -> "UNKNOWN"
      }
    }"
    13 -> AdsFactory.createManager(ContextResolver.resolve((payload as MediaView).context))
    // The factory is called on every invoke, and its result must be a Session.
    14 -> ((payload as SessionHolder).factory as () -> Any?).invoke() as Session
    15 -> (payload as RenderSession).let { RenderBinding(it, it.state) }
    16 -> { "Check failed: view is completely clipped - ${(payload as Ref.ObjectRef<*>).element}" }
    17 -> (payload as rl.g_2).let { resourceFileSystem ->
      val classLoader = resourceFileSystem.b
      val systemFileSystem = resourceFileSystem.c_3
      // Only class path entries with the file protocol become directory roots.
      val fileRoots = classLoader.getResources("").toList().mapNotNull { url ->
        if (url.protocol != "file") null else systemFileSystem to m7.y_2.p(File(url.toURI()))
      }
      val jarRoots = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
        val urlString = url.toString()
        if (!urlString.startsWith("jar:file:")) return@mapNotNull null
        // The text between "jar:" and "!" is the jar's own file URI, e.g.
        // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" yields "file:/x/a.jar".
        val suffixStart = urlString.indexOf("!", 6)
        if (suffixStart == -1) return@mapNotNull null
        // Opens the jar behind the manifest as a zip file system
        val zipPath = m7.y_2.p(File(URI.create(urlString.substring(4, suffixStart))))
        val predicate = rl.f_2.i
        val zipFileSystem = systemFileSystem.f(zipPath).use { fileHandle ->
          var scanOffset = fileHandle.d() - 22
          if (scanOffset < 0L) throw IOException("not a zip: size=${fileHandle.d()}")
          val stopOffset = maxOf(scanOffset - 65536L, 0L)
          var record: bf.u_2
          var commentByteCount: Int
          // Scans backwards for the end of central directory signature
          while (true) {
            // Each candidate offset gets a fresh source, and the finally block closes it whether
            // or not the signature matches.
            val source = ll.d.j(fileHandle.f(scanOffset))
            try {
              if (source.X() == 101010256) {
                // Masking with 0xffff reads these 16-bit fields as unsigned, so no count turns
                // negative.
                val diskNumber = source.k().toInt() and 0xffff
                val diskWithCentralDir = source.k().toInt() and 0xffff
                val entryCount = (source.k().toInt() and 0xffff).toLong()
                val totalEntryCount = (source.k().toInt() and 0xffff).toLong()
                // Only single-disk archives pass: both disk numbers must be 0, and the entry count
                // on this disk must equal the total.
                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                  throw IOException("unsupported zip: spanned")
                }
                source.skip(4L)
                val centralDirectoryOffset = source.X().toLong() and 0xffffffffL
                commentByteCount = source.k().toInt() and 0xffff
                record = bf.u_2(entryCount, centralDirectoryOffset, commentByteCount)
                source.y(commentByteCount.toLong())
                break
              }
            } finally {
              source.close()
            }
            scanOffset--
            if (scanOffset < stopOffset) {
              throw IOException("not a zip: end of central directory signature not found")
            }
          }
          // A zip64 locator, if present, points to the record that replaces the one above
          val zip64LocatorOffset = scanOffset - 20
          if (zip64LocatorOffset > 0L) {
            ll.d.j(fileHandle.f(zip64LocatorOffset)).use { locator ->
              if (locator.X() == 117853008) {
                val diskWithZip64Record = locator.X()
                val zip64RecordOffset = locator.w()
                if (locator.X() != 1 || diskWithZip64Record != 0) {
                  throw IOException("unsupported zip: spanned")
                }
                ll.d.j(fileHandle.f(zip64RecordOffset)).use { zip64Source ->
                  val signature = zip64Source.X()
                  if (signature != 101075792) {
                    throw IOException("bad zip: expected ${rl.k_2.b(101075792)} but was ${rl.k_2.b(signature)}")
                  }
                  zip64Source.skip(12L)
                  val diskNumber = zip64Source.X()
                  val diskWithCentralDir = zip64Source.X()
                  val entryCount = zip64Source.w()
                  if (entryCount != zip64Source.w() || diskNumber != 0 || diskWithCentralDir != 0) {
                    throw IOException("unsupported zip: spanned")
                  }
                  zip64Source.skip(8L)
                  val centralDirectoryOffset = zip64Source.w()
                  // The zip64 values replace the count and offset, while the comment length from
                  // the earlier record is kept.
                  record = bf.u_2(entryCount, centralDirectoryOffset, commentByteCount)
                }
              }
            }
          }
          val centralDirectoryOffset = record.b
          val entries = ArrayList<rl.h_2>()
          ll.d.j(fileHandle.f(centralDirectoryOffset)).use { source ->
            val entryCount = record.a
            for (index in 0L until entryCount) {
              val entry = rl.k_2.c(source)
              // An entry whose local header offset is not below the central directory offset
              // aborts loading this jar.
              if (entry.g >= centralDirectoryOffset) {
                throw IOException("bad zip: local file header offset >= central directory offset")
              }
              // Only entries accepted by rl.f_2.i reach the built file system.
              if (predicate.invoke(entry) as Boolean) {
                entries.add(entry)
              }
            }
          }
          ql.n0_2(zipPath, systemFileSystem, rl.k_2.a(entries))
        }
        zipFileSystem to rl.g_2.e
      }
      fileRoots + jarRoots
    }
    18 -> {
      (payload as io.bidmachine.rendering.internal.view.privacy.b).onCloseClickListener.invoke()
      Unit
    }
    19 -> (payload as tk.f_2).let { serializer ->
      val descriptor = com.bumptech.glide.d.f(
        "kotlinx.serialization.Polymorphic", vk.c.a, arrayOf<vk.g_2>(), ci.p_2(serializer, 8)
      )
      vk.b(descriptor, serializer.a)
    }
    20 -> (payload as vk.h_2).let { o2_2.hashCodeImpl(it, it.k) }
    21 -> {
      (payload as PrivacyDialogHolder).dismiss()
      Unit
    }
    22 -> ik.f0_2.b(kotlin.coroutines.e_2.d(ik.f0_2.e(), (payload as CacheLoader).context))
    // A null or empty raw value gives null, and a failing parse is reported through Logger2 and
    // also gives null instead of throwing.
    23 -> (payload as RawConfig).rawValue?.let {
      if (it.isNotEmpty()) {
        runCatching { com.bumptech.glide.d.g(it) }.getOrElse { error ->
          Logger2.shared.report(error)
          null
        }
      } else null
    }
    24 -> {
      (payload as DispatchTask).run()
      Unit
    }
    else -> {
      (payload as com.unity3d.ads.e_2).run()
      Unit
    }
  }
}
