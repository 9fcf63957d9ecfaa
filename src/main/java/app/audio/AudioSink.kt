package app.audio

/** Receives the microphone's PCM16 chunks, each stamped with the wall-clock time its capture began. */
internal fun interface AudioSink {
    fun onAudio(audio: ByteArray, capturedAtMs: Long)
}
