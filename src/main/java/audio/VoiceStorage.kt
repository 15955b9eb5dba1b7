package audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * Where a number's clip is recorded: the pack's temp copy (filesDir/tempVoices/<number>.mp3), moved
 * under the pack's name when the pack is saved. Recording needs the microphone permission.
 */
class VoiceStorage(private val context: Context) {
    /**
     * Example: number 7 gives filesDir/tempVoices/7.mp3. RecordingRepository.start creates the
     * folder when it is missing.
     */
    fun clipFile(number: Int): File = File(context.filesDir, "tempVoices/$number.mp3")

    fun canRecord(): Boolean =
        context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
