package app.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Captures 16 kHz mono PCM16 audio from the VOICE_RECOGNITION source and hands it to
 * [sink] in chunks of up to [AUDIO_CHUNK_BYTES].
 */
internal class MicrophoneCapture(
    private val sink: AudioSink,
) {
    /**
     * Runs until [scope] is cancelled. A failure to start, or a failed read, is thrown
     * as a [StartException].
     */
    @Throws(StartException::class)
    suspend fun capture(scope: CoroutineScope) {
        // getMinBufferSize returns a negative error code when the format is unsupported, and maxOf
        // then picks the two-chunk size instead.
        val minBuffer = AudioRecord.getMinBufferSize(
            SONIOX_SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        )
        // Any throw from the constructor becomes CANNOT_START. The buffer is at least two chunks
        // (12800 bytes, about 400 ms), so one chunk can be read while the next arrives.
        val recorder = runCatching {
            AudioRecord(
                MediaRecorder.AudioSource.VOICE_RECOGNITION,
                SONIOX_SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                maxOf(minBuffer, AUDIO_CHUNK_BYTES * 2),
            )
        }.getOrNull()
            ?: throw StartException(StartFailure.CANNOT_START, "The microphone could not start")
        // From here on the recorder is always stopped and released, whether start fails, a read
        // fails or the scope is cancelled.
        try {
            if (recorder.state != AudioRecord.STATE_INITIALIZED) {
                throw StartException(StartFailure.CANNOT_START, "The microphone could not start")
            }
            recorder.startRecording()
            // A recorder that built fine but did not enter the recording state is reported as
            // IN_USE, not CANNOT_START.
            if (recorder.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                throw StartException(StartFailure.IN_USE, "The microphone is in use")
            }
            while (scope.isActive) {
                // Fill a whole chunk unless the scope is cancelled first.
                val chunk = ByteArray(AUDIO_CHUNK_BYTES)
                var filled = 0
                while (filled < chunk.size && scope.isActive) {
                    val read = recorder.read(chunk, filled, chunk.size - filled)
                    if (read < 0) {
                        throw StartException(StartFailure.STOPPED, "The microphone stopped ($read)")
                    }
                    // With zero bytes read, wait 15 ms rather than spin. The delay also lets
                    // cancellation be seen.
                    if (read == 0) {
                        delay(15)
                        continue
                    }
                    filled += read
                }
                // After cancellation the last chunk may be partial, or empty, in which case
                // nothing is sent.
                if (filled > 0) {
                    // Hand off only the captured prefix, stamped with the time its capture began.
                    val audio = if (filled == chunk.size) chunk else chunk.copyOf(filled)
                    // filled / 2 samples at 16000 per second: a full 6400-byte chunk is 3200
                    // samples, so the stamp is now minus 200 ms.
                    sink.onAudio(audio, System.currentTimeMillis() - (filled / 2).toLong() * 1000L / SONIOX_SAMPLE_RATE)
                }
            }
        } finally {
            runCatching { recorder.stop() } // throws if recording never started
            recorder.release()
        }
    }

    private companion object {
        const val SONIOX_SAMPLE_RATE: Int = 16000 // 16 kHz
        const val AUDIO_CHUNK_BYTES: Int = 6400 // ~200 ms of 16 kHz mono PCM16
    }
}
