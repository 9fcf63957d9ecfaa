package app.recorder

import android.content.Context
import app.audio.MicrophoneCapture
import app.audio.StartException
import app.audio.SubtitleNodeFinder
import app.watch.WatchStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

/**
 * Records the watch's microphone during a live session and sends the audio to the phone, one
 * message a chunk on [AUDIO_PATH]: the chunk's capture time (8 bytes, big-endian epoch ms), then
 * its PCM16 bytes. The session keeps it as [WatchStateHolder.recorder].
 */
class AudioRecorderManager(private val context: Context) {
    private var job: Job? = null

    /**
     * Starts the capture on the IO dispatcher. A microphone that cannot start or stops ends the
     * session with its message.
     */
    fun start() {
        job = WatchStateHolder.scope.launch(Dispatchers.IO) {
            // The chunks queue here, so a slow send neither holds up the capture nor reorders them.
            val chunks = Channel<ByteArray>(Channel.UNLIMITED)
            launch {
                for (message in chunks) {
                    SubtitleNodeFinder.sendToNodes(context, "subtitles_phone_engine", AUDIO_PATH, message)
                }
            }
            try {
                MicrophoneCapture { audio, capturedAtMs ->
                    chunks.trySend(ByteBuffer.allocate(8 + audio.size).putLong(capturedAtMs).put(audio).array())
                }.capture(this)
            } catch (e: StartException) {
                WatchStateHolder.stopListening(context, e.message ?: "")
            } finally {
                chunks.close()
            }
        }
    }

    /** Ends the capture and returns once the recorder is released. */
    suspend fun stop() {
        job?.cancelAndJoin()
    }

    private companion object {
        const val AUDIO_PATH = "/subtitles/audio"
    }
}
