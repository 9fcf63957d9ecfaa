/*
 * Builds the next caption mode from the language code of source, hands it to sink, then calls
 * fallback.
 */
package app.watch

import app.audio.CaptionMode
import app.audio.Language
import app.audio.ListenMode
import app.audio.TalkMode
import app.state.SharedFlag

private class CaptionModeUpdater(
    private val sink: (CaptionMode) -> Unit,
    private val mode: CaptionMode?,
    private val source: Language,
    private val fallback: () -> Unit,
    private val modeFlag: SharedFlag<CaptionKind>,
) : () -> Unit {
    override fun invoke() {
        val code = source.code
        val next =
            when {
                mode is ListenMode -> mode.copy(target = code)
                // Any mode that is not a ListenMode is cast to TalkMode, so a null or other mode
                // throws here; modeFlag ME sets the speaker language, any other value the audience
                // language.
                modeFlag.value == CaptionKind.ME -> (mode as TalkMode).copy(speakerLanguageCode = code)
                else -> (mode as TalkMode).copy(audienceLanguageCode = code)
            }
        sink(next)
        fallback()
    }
}
