package audio

import android.content.Context
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream

/**
 * The microphone recorder: one clip at a time, written to the file it is given.
 */
class RecordingRepository(private val context: Context) {
    private var recorder: MediaRecorder? = null
    private var output: FileOutputStream? = null

    fun start(file: File) {
        // Any clip still recording is stopped and its file closed first, so only one recording is
        // ever open.
        stop()
        file.parentFile?.mkdirs()
        // The stream is kept so stop can close it; the recorder writes through its descriptor.
        val clip = FileOutputStream(file).also { output = it }
        recorder = MediaRecorder(context).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(clip.fd)
            // Source, format, encoder and output must all be set before prepare, and prepare must
            // run before start.
            prepare()
            start()
        }
    }

    /** False when nothing was being recorded. */
    fun stop(): Boolean {
        val current = recorder ?: return false
        // Cleared before stopping, so a second stop returns false even if this one throws.
        recorder = null
        current.stop()
        current.release()
        output?.close()
        output = null
        return true
    }
}
