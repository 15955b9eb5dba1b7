package sound

import android.content.Context
import android.media.MediaPlayer
import java.io.File

/**
 * Plays one voice-pack clip at a time.
 */
class SoundPlayer {
    private var player: MediaPlayer? = null
    private var onComplete: (() -> Unit)? = null

    fun play(file: File, onComplete: () -> Unit) {
        // Stopping first releases the previous player and clears its callback, so an earlier clip
        // never calls the new onComplete.
        stop()
        this.onComplete = onComplete
        player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            setOnCompletionListener { onPlaybackComplete() }
            // prepare() is synchronous: it blocks until the file is ready, and start() follows at
            // once.
            prepare()
            start()
        }
    }

    fun onPlaybackComplete() {
        onComplete?.invoke()
    }

    fun stop() {
        // The callback is cleared before the release, so a stopped clip never reports completion.
        onComplete = null
        player?.release()
        player = null
    }
}

/**
 * Starts the bundled clip named [name] (a raw resource such as "usa_b12"); with [variant], its
 * second take "<name>_2" where one is bundled. Null when no clip has that name.
 */
fun Context.playVoice(name: String, variant: Boolean): MediaPlayer? {
    // take stays 0 unless variant is set and a "_2" resource exists. A 0 falls back to the plain
    // name.
    val take = if (variant) resources.getIdentifier(name + "_2", "raw", packageName) else 0
    val id = if (take != 0) take else resources.getIdentifier(name, "raw", packageName)
    if (id == 0) return null
    return MediaPlayer.create(this, id)?.apply { start() }
}
