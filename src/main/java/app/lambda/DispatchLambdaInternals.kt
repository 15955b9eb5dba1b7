// LIBRARY members of DispatchLambda (text, input, popup, navigation, consent, snapping, class-path and
// certificate helpers), moved here unchanged; nothing in the app reaches them. Out of the build.
package app.lambda

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Y_2
import androidx.lifecycle.m0_2
import buffers.Buffers
import com.google.android.gms.internal.play_billing.J_2
import com.sytadex.tallera.ui.pattern.PatternActivity
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity
import completion.TaskSignal
import connection.PooledConnection
import consent.ConsentBootstrap
import consent.ConsentComponents
import consent.ConsentInfoImpl
import consent.FormCallbackRunnable
import consent.FormLoader
import consent.LoadedForm
import consent.MainThread
import consent.ValueProvider
import filesystem.ArchiveFileSystem
import fling.FlingStrategy
import geometry.PackedSize
import handlers.IndexedHandler
import lazylist.ListLayoutInfo
import lazylist.MeasuredItemInfo
import listeners.IndexedListener
import navgraph.NavGraphInflater
import navgraph.NavigationController
import navgraph.NavigationHost
import paths.PathUtils
import popup.PopupWindowLayout
import privacy.PrivacyOptionsStatus
import repository.EntryRepository
import resourcefs.CentralDirectoryEnd
import resourcefs.ClasspathFileSystem
import resourcefs.ZipEntryRecord
import runnables.IndexedRunnable
import schema.GeneratedSchemaDescriptor
import scroll.SnapItem
import scroll.SnapItemMapper
import scroll.SnapLayout
import scroll.SnapPositionTracker
import spans.BrushSpan
import storage.StorageEntry
import tasks.ConsentUpdateTask
import textinput.InputMethodManagerHolder
import textinput.TextInputSession
import textlayout.LineLayoutHelper
import textlayout.TextLayoutWrapper
import wordbreak.WordBoundaries
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda

class DispatchLambdaInternals(
    @JvmField val selector: Int,
    @JvmField val payload: Any?,
) {
    fun resolveInteger(): Int? {
        return when (selector) {
            10 -> run {
                // Gives null when the strategy is not a SnapLayout.
                return ((payload as FlingStrategy) as? SnapLayout)?.itemSpacing?.value as Int?
            }
            else -> run {
                // Every selector except 10, including 19, is read from a
                // GeneratedSchemaDescriptor.
                return J_2.j(
                    payload as GeneratedSchemaDescriptor,
                    (payload as GeneratedSchemaDescriptor).typeParameters
                )
            }
        }
    }

    fun resolveList(): List<*> {
        return when (selector) {
            20 -> run {
                var result = payload as List<*>
                return result
            }
            21 -> run {
                return ((payload as PooledConnection)
                    .handshake!!
                    .peerCertificates() as Iterable<Certificate>).map {
                        it as X509Certificate
                    }
            }
            // Class path roots: plain directories first, then the jar archives behind each manifest.
            else -> run {
                val classpathFileSystem =
                    payload as ClasspathFileSystem
                val classLoader =
                    classpathFileSystem.classLoader
                val specifyDirectory =
                    classLoader.getResources("")
                        .toList()
                    .mapNotNull {resolveDirectory ->
                            if (resolveDirectory.protocol ==
                                "file"
                            ) {
                                Pair(
                                    classpathFileSystem.systemFileSystem,
                                    PathUtils.fromFile(
                                        File(
                                            resolveDirectory
                                                .toURI()
                                        )
                                    )
                                )
                            }
                            else null
                        }
                val specifyJarFile = classLoader.getResources("META-INF/MANIFEST.MF")
                    .toList()
                    .mapNotNull {resolveJarFile ->
                        val string =
                            resolveJarFile.toString()
                        // Only manifests inside local jars give archive roots; any other URL
                        // yields no entry.
                        val jarUri =
                            string.startsWith("jar:file:")
                        if (jarUri) {
                            val indexOf = string.indexOf("!")
                            if (indexOf != -1) {
                                // Index 4 drops the leading "jar:" and the "!" ends the archive
                                // path, so "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" gives
                                // "file:/x/a.jar".
                                val substring = string.substring(4, indexOf)
                                val uri = URI.create(substring)
                                val archivePath = PathUtils.fromFile(
                                    File(
                                        uri
                                    )
                                )
                                val fileSystem = classpathFileSystem.systemFileSystem
                                val archive = fileSystem.openReadOnly(archivePath).use { fileHandle ->
                                    // Scan backwards for the end of central directory record.
                                    var scanOffset = fileHandle.size() - 22
                                    if (scanOffset < 0L) {
                                        throw IOException("not a zip: size=" + fileHandle.size())
                                    }
                                    // The record may be followed by a comment of up to 65535
                                    // bytes, so the backward scan stops 65536 bytes before the
                                    // last possible start, or at offset 0.
                                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                    lateinit var centralDirectory: CentralDirectoryEnd
                                    var commentLength = 0
                                    while (true) {
                                        val source = Buffers.buffered(fileHandle.source(scanOffset))
                                        try {
                                            // 101010256 is the end of central directory signature
                                            // read little-endian; any other value means this
                                            // offset is not the record, so the scan moves back one
                                            // byte.
                                            if (source.readIntLe() == 101010256) {
                                                // The 16-bit fields are masked with 0xffff because
                                                // readShortLe is signed; a count of 40000 would
                                                // otherwise come out negative.
                                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                                val directoryDisk = source.readShortLe().toInt() and 0xffff
                                                val diskEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                                // Only single-disk archives are read: both disk
                                                // numbers must be 0 and this disk must hold every
                                                // entry.
                                                if (diskEntryCount != entryCount || diskNumber != 0 || directoryDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // The 4 skipped bytes are the central directory
                                                // size, which is not needed because entries are read
                                                // by count.
                                                source.skip(4L)
                                                // The offset is an unsigned 32-bit field, so it is
                                                // widened with 0xffffffffL to keep offsets above 2
                                                // GiB positive.
                                                val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                                commentLength = source.readShortLe().toInt() and 0xffff
                                                centralDirectory = CentralDirectoryEnd(commentLength, diskEntryCount, directoryOffset)
                                                // Reading the comment checks that all commentLength
                                                // bytes are present after the record; a short read
                                                // throws instead of accepting a false match.
                                                source.readBytes(commentLength)
                                                break
                                            }
                                        } finally {
                                            source.close()
                                        }
                                        scanOffset += -1L
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                    }
                                    // A zip64 locator, when present, points at the record to use instead.
                                    val locatorOffset = scanOffset - 20
                                    if (locatorOffset > 0L) {
                                        Buffers.buffered(fileHandle.source(locatorOffset)).use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                val diskWithDirectory = locator.readIntLe()
                                                val zip64EndOffset = locator.readLongLe()
                                                // The locator's total disk count must be 1, and its
                                                // directory disk must be 0.
                                                if (locator.readIntLe() != 1 || diskWithDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                Buffers.buffered(fileHandle.source(zip64EndOffset)).use { zip64End ->
                                                    val signature = zip64End.readIntLe()
                                                    if (signature != 101075792) {
                                                        throw IOException(
                                                            "bad zip: expected " + J_2.f(101075792) + " but was " + J_2.f(signature)
                                                        )
                                                    }
                                                    // The 12 skipped bytes are the record size and the
                                                    // two version fields.
                                                    zip64End.skip(12L)
                                                    val diskNumber = zip64End.readIntLe()
                                                    val directoryDisk = zip64End.readIntLe()
                                                    val entryCount = zip64End.readLongLe()
                                                    // The second long is the total entry count; it must
                                                    // equal this disk's count, as in the 32-bit record.
                                                    if (entryCount != zip64End.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    // The 8 skipped bytes are the central directory
                                                    // size.
                                                    zip64End.skip(8L)
                                                    val directoryOffset = zip64End.readLongLe()
                                                    // The comment length comes from the 32-bit record
                                                    // because the zip64 record does not hold it.
                                                    centralDirectory = CentralDirectoryEnd(commentLength, entryCount, directoryOffset)
                                                }
                                            }
                                        }
                                    }
                                    val directoryOffset = centralDirectory.directoryOffset
                                    val visibleEntries = ArrayList<ZipEntryRecord>()
                                    Buffers.buffered(fileHandle.source(directoryOffset)).use { directory ->
                                        val entryCount = centralDirectory.entryCount
                                        for (index in 0L until entryCount) {
                                            val centralDirectoryEntry = J_2.m(directory)
                                            // Each local header must come before the central
                                            // directory; an offset at or past it marks a corrupt
                                            // archive and fails the whole load.
                                            if (centralDirectoryEntry.headerOffset >= directoryOffset) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // Only entries whose path passes isResourcePath are
                                            // kept; the others are read and dropped.
                                            if (PathUtils.isResourcePath(
                                                    centralDirectoryEntry.path
                                                )
                                            ) {
                                                visibleEntries.add(centralDirectoryEntry)
                                            }
                                        }
                                    }
                                    val secondaryIndex = J_2.b(visibleEntries)
                                    ArchiveFileSystem(
                                        archivePath,
                                        fileSystem,
                                        secondaryIndex
                                    )
                                }
                                Pair(
                                    archive,
                                    ClasspathFileSystem.ROOT
                                )
                            }
                            else null
                        }
                        else null
                    }
                    // Jar roots come before directory roots in the returned list.
                    return specifyJarFile + specifyDirectory
            }
        }
    }

    fun runAction() {
        when (selector) {
            9 -> run {
                (payload as NavigationHost).onBackPressed()
            }
            // Shows the loaded privacy options form, or posts the outcome when it cannot be shown.
            13 -> run {
                val activity =
                    payload as Activity?
                if (activity !=
                    null
                ) {
                    val taskSignal =
                        TaskSignal()
                    val formLoader = (ConsentComponents.of(activity).formLoaderProvider as ValueProvider)
                        .provide() as FormLoader
                    // The main-thread check comes before reading consent state; calling from
                    // another thread fails here.
                    MainThread.check()
                    val consentInfo = (ConsentComponents.of(activity).consentInfoProvider as ValueProvider)
                        .provide() as ConsentInfoImpl?
                    if (consentInfo == null) {
                        // With no consent info the form cannot be shown, and outcome 0 is posted
                        // to the signal.
                        MainThread.HANDLER.post(FormCallbackRunnable(taskSignal, 0))
                    } else {
                        val form = consentInfo.formHolder.formReference.get()
                        val notRequired = PrivacyOptionsStatus.NOT_REQUIRED
                        // The form is shown only when one was loaded and privacy options are
                        // required; when they are not required outcome 2 is posted instead.
                        if (form != null || consentInfo.privacyOptionsStatus() == notRequired) {
                            val handler: Handler
                            val callback: FormCallbackRunnable
                            if (consentInfo.privacyOptionsStatus() == notRequired) {
                                handler = MainThread.HANDLER
                                callback = FormCallbackRunnable(taskSignal, 2)
                            } else {
                                val loadedForm = formLoader.loadedForm.get() as LoadedForm?
                                if (loadedForm != null) {
                                    loadedForm.show(activity, taskSignal)
                                    // After a form is shown the loader is handed back to its
                                    // executor, and the method returns without posting an outcome.
                                    formLoader.executor.execute(IndexedRunnable(18, formLoader))
                                    return
                                }
                                handler = MainThread.HANDLER
                                callback = FormCallbackRunnable(taskSignal, 3)
                            }
                            handler.post(callback)
                        } else {
                            // Outcome 1 is posted first; a retry of the consent update may follow
                            // but never replaces it.
                            MainThread.HANDLER.post(FormCallbackRunnable(taskSignal, 1))
                            if (consentInfo.isUpdateCalled()) {
                                val retrying: Boolean
                                // The retry flag is read under the consent info lock so two
                                // callers seeing it false both start a retry only if they race
                                // between this read and the set below.
                                synchronized(consentInfo.lock) {
                                    retrying = consentInfo.retryInProgress
                                }
                                if (!retrying) {
                                    consentInfo.setRetryInProgress(true)
                                    val parameters = consentInfo.requestParameters
                                    val onSuccess = IndexedListener(21, consentInfo)
                                    val onFailure = IndexedHandler(27, consentInfo)
                                    val requester = consentInfo.requester
                                    val updateTask = ConsentUpdateTask(requester, activity, parameters, onSuccess, onFailure)
                                    (requester.backgroundExecutor as Executor).execute(updateTask)
                                    // Returning here skips the warning, which is logged only when
                                    // no retry starts.
                                    return
                                }
                            }
                            Log.w(
                                "UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isUpdateCalled() +
                                    ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress()
                            )
                        }
                    }
                }
            }
        }
    }

    fun invoke(): Any? {
        when (selector) {
            0 -> {
                val paragraph = payload as TextParagraph
                val textLocale = paragraph.intrinsics.textPaint.textLocale
                val text = paragraph.textLayout.layout.text
                return WordBoundaries(textLocale, text)
            }
            1 -> return LineLayoutHelper((payload as TextLayoutWrapper).layout)
            2 -> {
                val systemService = (payload as InputMethodManagerHolder).view.context
                    .getSystemService("input_method")
                return systemService as InputMethodManager
            }
            3 -> return BaseInputConnection((payload as TextInputSession).view, false)
            4 -> {
                val brushSpan = payload as BrushSpan
                var shader: Any? = null
                // No shader is made while the size is still unspecified or empty; null is returned
                // then.
                if ((brushSpan.sizeState.value as PackedSize).packedValue != PackedSize.UNSPECIFIED) {
                    val sizeState = brushSpan.sizeState
                    if (!PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
                        val packedSize = (sizeState.value as PackedSize).packedValue
                        shader = brushSpan.brush.createShader(packedSize)
                    }
                }
                return shader
            }
            5 -> {
                val popupLayout = payload as PopupWindowLayout
                // True only once both the parent coordinates and the content size are known.
                return PopupWindowLayout.getParentCoordinates(popupLayout) != null &&
                    popupLayout.getPopupContentSize_bOM6tXw() != null
            }
            6 -> return Y_2.e(payload as m0_2)
            7 -> {
                payload as NavigationController
                return NavGraphInflater()
            }
            8 -> return ConsentBootstrap.create(payload as Context)
            10, 19 -> return resolveInteger()
            11 -> return EntryRepository(payload as StorageEntry)
            16 -> {
                val tracker = payload as SnapPositionTracker
                val visibleItems = (tracker.listState.layoutInfo() as ListLayoutInfo).visibleItems
                // Picks the last visible item whose offset is at or before its snap offset, or
                // null if none is.
                return visibleItems.asSequence()
                    .map(SnapItemMapper.INSTANCE)
                    .lastOrNull { snapItem ->
                        (snapItem.itemInfo as MeasuredItemInfo).offset <=
                            tracker.snapOffset.invoke(tracker, snapItem)
                    } as SnapItem?
            }
            17 -> return kotlin.jvm.internal.A_2.t(payload as Array<Any?>)
            18 -> return payload
            else -> return resolveList()
    }
}
