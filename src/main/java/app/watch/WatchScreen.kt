/*
 * Builds the Compose UI of a watch live-translation screen. drawWatchScreen reads the phone's live
 * snapshot and the WatchStateHolder session state, and from them chooses between an idle or
 * listening page and a reversed caption list that can follow the newest line. A settings menu and
 * a language picker slide in over that content. Language changes from the picker, the swap button,
 * swipes and the mode toggle are all saved to the preference store, followed by a complication
 * refresh and an update of the local savedMode state. A running session or a live snapshot
 * overrides the saved mode. toggleLive starts and stops sessions, and small helpers draw chips,
 * rings and haptics.
 */
@file:JvmName("WatchScreen")

package app.watch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.VibrationEffect
import android.os.VibratorManager
import android.telephony.TelephonyManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.rotary.RotaryScrollEvent
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.lordevia.android.shared.MicSource
import app.audio.Language as LanguageInfo
import app.audio.LanguageCatalog
import app.audio.ListenMode
import app.audio.Mode as LanguageMode
import app.audio.SessionModeFactory
import app.audio.SettingsStore as LanguagePreferences
import app.audio.LanguageSections
import app.audio.RegionLanguageMap
import app.audio.SubtitleParagraph
import app.audio.SubtitleParagraphs
import app.audio.TalkMode
import app.audio.WatchLiveDefaults
import com.heyinterpreter.app.R
import com.lordevia.android.shared.WatchCommand
import com.lordevia.android.shared.WatchLiveSnapshot
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.sin

/**
 * Switch-like indicator: the knob sits at the end when enabled.
 */
@Composable
fun drawSwitch(enabled: Boolean) {
    // The track is 34×20 dp with 3 dp of padding, which leaves 28×14 dp inside. The 14 dp knob is
    // placed by the content alignment, so it sits flush at the end when enabled and flush at the
    // start otherwise.
    Box(
        modifier = Modifier
            .size(34.dp, 20.dp)
            .clip(RoundedCornerShape(50))
            .background(if (enabled) accentBlueColor else Color(0xFF282C37))
            .padding(3.dp),
        contentAlignment = if (enabled) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .size(14.dp)
                .clip(CircleShape)
                .background(if (enabled) nearBlackColor else darkGrayColor)
        )
    }
}

/**
 * Full-size canvas drawing a gradient ring; rotation and scale are read per frame.
 */
@Composable
fun drawGradientRing(
    colors: List<Color>,
    radiusFraction: Float,
    rotation: () -> Float,
    scale: () -> Float
) {
    // rotation() and scale() are called inside the layer block, so animated values change only the
    // drawing layer on each frame and do not force recomposition. The block is remembered on the
    // two lambdas, and callers keep those lambdas stable with their own remember.
    val layer = remember<GraphicsLayerScope.() -> Unit>(rotation, scale) {
        {
            rotationZ = rotation()
            scaleX = scale()
            scaleY = scale()
        }
    }
    // Radius is half the shorter side times radiusFraction. On a 400 px canvas with radiusFraction = 0.82, that is 200 ×
    // 0.82 = 164 px.
    val bands = remember<DrawScope.() -> Unit>(colors) {
        {
            // The layer scale also scales the 3 dp stroke, so the ring line grows and shrinks
            // along with the circle.
            drawCircle(
                brush = Brush.sweepGradient(colors),
                radius = size.minDimension / 2f * radiusFraction,
                style = Stroke(width = 3.dp.toPx())
            )
        }
    }
    // graphicsLayer comes before drawing, so rotation and scale apply around the default transform
    // origin at the canvas centre.
    Canvas(Modifier.fillMaxSize().graphicsLayer(layer), onDraw = bands)
}

/**
 * Clickable menu row with a label and trailing content.
 */
@Composable
fun drawLabeledRow(label: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    // The label takes weight 1f and is limited to one ellipsized line. Long labels therefore
    // shrink, and the trailing content keeps its own width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(50))
            .background(deepDarkColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = lightSurfaceColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        trailing()
    }
}

/**
 * Pill-shaped chip, filled with [color] when selected.
 */
@Composable
fun drawSelectableChip(text: String, selected: Boolean, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // The 48 dp minimum height keeps the touch target tall even for a short one-line label. When
    // selected, the text switches to near-black so it stays readable on the colored fill.
    Box(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(50))
            .background(if (selected) color else deepDarkColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected) nearBlackColor else lightSurfaceColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * One caption line with an optional language flag and translation.
 */
@Composable
fun drawCaptionRow(
    caption: SubtitleParagraph,
    newest: Boolean,
    secondNewest: Boolean,
    showFlags: Boolean,
    primaryLanguage: String,
    following: Boolean,
    showTranslation: Boolean,
    idle: Boolean
) {
    var language: String? = caption.detectedLang
    // Order matters: the newest row wins over the second-newest flag, which wins over the idle
    // dimming. The newest row is slightly faded (.92) once following is false.
    val alpha = when {
        newest -> if (following) 1f else .92f
        secondNewest -> .96f
        idle -> .62f
        else -> .7f
    }
    // The main line of the row is caption.translation. caption.transcript is kept in the variable
    // named translation and is shown underneath only under the conditions below.
    val text = caption.translation
    // Example: with primaryLanguage "en", a caption detected as "EN" gets the blue accent, because
    // the match ignores case. A caption detected as "fr" gets pink.
    val languageColor = if (caption.detectedLang.equals(primaryLanguage, ignoreCase = true)) accentBlueColor else accentPinkColor
    // No flag unless showFlags is set. A blank language or the "LIVE" marker never gets a flag.
    if (!showFlags || caption.detectedLang.isBlank() || caption.detectedLang == "LIVE") {
        language = null
    }
    // Only the text before the first space is looked up. A value such as "en US" resolves through
    // "en", and a value with no space is used whole.
    val flag = if (language != null) LanguageCatalog.forCode(language.substringBefore(' ')).flag else null
    var translation: String? = caption.transcript
    // The secondary line is dropped in three cases: when showTranslation is off (the screen passes
    // it only in conversation mode), when the transcript is blank, or when it equals the main text
    // exactly. This avoids printing the same text twice.
    if (!showTranslation || caption.transcript.isBlank() || caption.transcript == text) {
        translation = null
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag is a 12 sp span followed by a space, while the body text takes the size chosen
        // for the row.
        val annotated = buildAnnotatedString {
            if (flag != null) {
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    append("$flag ")
                }
            }
            append(text)
        }
        var textColor = lightSurfaceColor
        // The language color applies only to the newest row while following holds. Otherwise that row
        // stays in the default light color; older rows turn gray only under idle.
        if (newest) {
            if (following) {
                textColor = languageColor
            }
        } else if (idle) {
            textColor = darkGrayColor
        }
        // Font size follows the same priority as alpha: newest is 17 sp bold, then idle rows are
        // 12 sp, and all others are 13.5 sp. The second-newest row gets no size of its own.
        Text(
            text = annotated,
            color = textColor.copy(alpha = alpha),
            fontSize = when {
                newest -> 17.sp
                idle -> 12.sp
                else -> 13.5.sp
            },
            fontWeight = if (newest) FontWeight.Bold else FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = when {
                newest -> 21.sp
                idle -> 15.sp
                else -> 17.sp
            }
        )
        // The secondary line uses the row's alpha scaled by 0.85. For example, the second-newest
        // row gives 0.96 × 0.85 ≈ 0.82.
        if (translation != null) {
            Text(
                text = translation,
                color = paleBlueColor.copy(alpha = alpha * 0.85f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp
            )
        }
    }
}

/**
 * Language chips for the current mode; in conversation mode a swap button sits between them.
 */
@Composable
fun drawLanguageChips(mode: LanguageMode, onClick: (Speaker) -> Unit, onSwap: () -> Unit) {
    // Chips use weight(1f, fill = false). Long names share the width, and short names shrink to
    // their text. The swap target between them is a fixed 36×48 dp circle.
    Row(
        modifier = Modifier.padding(start = 12.dp, top = 2.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (mode) {
            is TalkMode -> {
                // The blue chip names mode.mine and reports Speaker.ME. The pink chip names
                // mode.partner and reports Speaker.THEM. Each wrapper lambda is remembered on
                // onClick so it keeps its identity across recompositions.
                val firstName = LanguageCatalog.forCode(mode.mine).englishName
                drawChipText(
                    accentBlueColor,
                    remember(onClick) { { onClick(Speaker.ME) } },
                    Modifier.weight(1f, fill = false),
                    firstName
                )
                Box(
                    modifier = Modifier
                        .size(36.dp, 48.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onSwap),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "\u21c4",
                        color = lightSurfaceColor,
                        fontSize = 15.sp
                    )
                }
                val secondName = LanguageCatalog.forCode(mode.partner).englishName
                drawChipText(
                    accentPinkColor,
                    remember(onClick) { { onClick(Speaker.THEM) } },
                    Modifier.weight(1f, fill = false),
                    secondName
                )
            }
            is ListenMode -> {
                // Listen mode has a single chip showing the target's flag and English name. It
                // reports Speaker.ME, but the picker always edits the target in this mode whatever
                // the speaker.
                val label = LanguageCatalog.forCode(mode.target).flag + " " + LanguageCatalog.forCode(mode.target).englishName
                drawChipText(
                    accentBlueColor,
                    remember(onClick) { { onClick(Speaker.ME) } },
                    Modifier.weight(1f, fill = false),
                    label
                )
            }
        }
    }
}

/**
 * Idle / listening screen with mascot, title, hint and language controls.
 */
@Composable
fun drawListeningScreen(
    listening: Boolean,
    starting: Boolean,
    status: String,
    phoneLive: Boolean,
    mode: LanguageMode,
    onPickLanguage: (Speaker) -> Unit,
    onSwap: () -> Unit,
    onSetConversation: (Boolean) -> Unit
) {
    val waves = rememberInfiniteTransition(label = "waves")
    // The phase runs linearly from 0 to 6.2831855 every 2200 ms and then restarts. Only the lambda
    // handed to WaveBars reads it.
    val wavePhase = waves.animateFloat(
        initialValue = 0f,
        targetValue = 6.2831855f,
        animationSpec = infiniteRepeatable(tween(2200, easing = LinearEasing), RepeatMode.Restart),
        label = "wavePhase"
    )
    // A status replaces the title only while not listening. During a session, a leftover status is
    // not shown.
    val showStatus = !listening && status.isNotBlank()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp
    // Extra room for the mode toggle when nothing is running.
    val roomy = !listening && !phoneLive

    Box(modifier = Modifier.fillMaxSize()) {
        // When roomy, the vertical padding is a fraction of the screen height. For example, a 450
        // dp tall screen gives 121.5 dp top and 76.5 dp bottom, which leaves space for the toggle
        // above. Otherwise the padding is a fixed 44 dp at top and bottom.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = 10.dp,
                    top = if (roomy) (screenHeightDp * 0.27f).dp else 44.dp,
                    end = 10.dp,
                    bottom = if (roomy) (screenHeightDp * 0.17f).dp else 44.dp
                ),
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The mascot is 28 dp when roomy and 52 dp otherwise. It bobs only while listening.
            drawMascotIcon(
                listening,
                Modifier
                    .padding(bottom = if (roomy) 2.dp else 4.dp)
                    .size(if (roomy) 28.dp else 52.dp)
            )
            // The first matching case wins: a status beats phone-live, which beats starting, then
            // listening, and finally the mode-based idle title.
            val title = when {
                showStatus -> status
                phoneLive -> stringResource(R.string.watch_title_phone_live)
                starting -> stringResource(R.string.watch_title_connecting)
                listening -> stringResource(R.string.watch_title_translating)
                mode is TalkMode -> stringResource(R.string.watch_title_conversation)
                else -> stringResource(R.string.watch_title_listen)
            }
            // The title turns blue only when this watch is the listener, meaning listening is true
            // and the phone is not the live source.
            Text(
                title,
                color = if (listening && !phoneLive) accentBlueColor else lightSurfaceColor,
                fontSize = if (showStatus) 14.sp else 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = if (showStatus) 18.sp else 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // Compared with the status string that toggleLive writes when the connection check
            // fails.
            val failed = showStatus && status == stringResource(R.string.watch_mic_needed)
            // When there is no hint, the same slot shows the language chips. That happens only
            // with no status, no phone session, and neither starting nor listening.
            val hint = when {
                failed -> stringResource(R.string.watch_hint_mic_settings)
                showStatus -> stringResource(R.string.watch_hint_status)
                phoneLive -> stringResource(R.string.watch_hint_phone_live)
                starting -> stringResource(R.string.watch_title_connecting)
                listening -> stringResource(R.string.watch_hint_listening)
                else -> null
            }
            if (hint != null) {
                Text(
                    hint,
                    color = darkGrayColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.sp,
                    maxLines = 2
                )
            } else {
                drawLanguageChips(mode, onPickLanguage, onSwap)
            }
        }
        // The segmented toggle appears only when roomy. Mode cannot be switched this way during a
        // session or while the phone is live.
        if (roomy) {
            drawSegmentedToggle(
                mode is TalkMode,
                onSetConversation,
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 26.dp)
                    .fillMaxWidth(0.72f)
            )
        }
        // The footer line is only shown while not listening. It is 46% of the screen width wide
        // and kept to one unwrapped line.
        if (!listening) {
            Text(
                stringResource(R.string.watch_idle_footer),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .width((screenWidthDp * 0.46f).dp),
                color = secondaryTextColor,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        if (listening) {
            // The phase is passed as a lambda remembered on the animation state, so WaveBars reads
            // the current value wherever it invokes the lambda, not here.
            val phase = remember(wavePhase) { { wavePhase.value } }
            WaveBars(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(44.dp),
                phase
            )
        }
    }
}

/**
 * Clickable language chip tinted with [color].
 */
@Composable
fun drawChipText(color: Color, onClick: () -> Unit, modifier: Modifier, text: String) {
    // The outer box is the touch target, at least 48 dp tall. withBorder draws the visible tinted
    // pill on the Text itself, so the pill can be smaller than the tappable area.
    Box(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            modifier = withBorder(color, RoundedCornerShape(50)).padding(horizontal = 9.dp, vertical = 8.dp),
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Rotating, breathing ring around the screen edge while a session is live.
 */
@Composable
fun drawRingSpinner(color: Color) {
    // The second color is always the other accent. Passing blue gives a blue/pink ring, and
    // passing any other color pairs it with blue.
    val other = if (color == accentBlueColor) accentPinkColor else accentBlueColor
    val ring = rememberInfiniteTransition(label = "ring")
    // The ring turns once every 14000 ms with linear easing. The breath value eases between 0.94
    // and 1 over 2800 ms and then reverses, so one full in-and-out takes 5600 ms.
    val turn = ring.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(14000, easing = LinearEasing), RepeatMode.Restart),
        label = "ringTurn"
    )
    val breath = ring.animateFloat(
        initialValue = 0.94f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(2800), RepeatMode.Reverse),
        label = "ringBreath"
    )
    // The blend is the halfway mix of the two colors and serves as one highlight stop on the outer
    // ring.
    val blend = lerp(color, other, 0.5f)
    Box(modifier = Modifier.fillMaxSize()) {
        // The five stops alternate the two colors and end on the color they start with, so the
        // sweep gradient meets itself without a seam.
        val colors = listOf(color, other, color, other, color)
        drawGradientRing(
            colors,
            0.82f,
            remember(turn) { { turn.value } },
            remember(breath) { { breath.value } }
        )
        val highlights = listOf(
            Color.Transparent,
            blend,
            Color.Transparent,
            Color.White.copy(alpha = 0.55f),
            Color.Transparent
        )
        // The outer ring at 0.9 radius spins the opposite way and uses 2 − breath as its scale. It
        // therefore runs from 1.06 down to 1 while the inner ring runs from 0.94 up to 1. For
        // example, breath 0.97 gives an outer scale of 1.03.
        drawGradientRing(
            highlights,
            0.9f,
            remember(turn) { { -turn.value } },
            remember(breath) { { 2f - breath.value } }
        )
    }
}

/**
 * Mascot image that bobs while listening.
 */
@Composable
fun drawMascotIcon(listening: Boolean, modifier: Modifier) {
    // The transition exists only while listening is true; otherwise no animation runs.
    val bob = if (listening) {
        // The phase goes from 0 to 6.2831855 every 1800 ms. It is read only inside the layer block
        // below.
        rememberInfiniteTransition(label = "mascot").animateFloat(
            initialValue = 0f,
            targetValue = 6.2831855f,
            animationSpec = infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
            label = "bob"
        )
    } else {
        null
    }
    // The block is rebuilt when listening or the animation state changes. While bob is null it
    // sets nothing, so the icon stays at its laid-out position.
    val layer = remember<GraphicsLayerScope.() -> Unit>(bob, listening) {
        {
            if (listening && bob != null) {
                // translationY is sin of the phase times 3 dp, so the icon moves at most 3 dp up
                // or down. For example, a sine of 0.5 shifts it 1.5 dp downward.
                translationY = sin(bob.value) * 3.dp.toPx()
            }
        }
    }
    Image(
        painter = painterResource(R.drawable.watch_mascot),
        contentDescription = null,
        modifier = modifier.graphicsLayer(layer)
    )
}

/**
 * Compact mode label with a dot; clickable only when [onClick] is set.
 */
@Composable
fun drawModeLabel(mode: LanguageMode, modifier: Modifier, onClick: (() -> Unit)?) {
    // The fill and the click handler are added only when a callback is given. A label without a
    // callback has no background and ignores taps, and the screen passes null while listening.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .then(
                if (onClick != null) {
                    Modifier.background(deepDarkColor).clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 12.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(accentBlueColor)
        )
        // Listen mode shows the target flag followed by its English name. Conversation mode shows
        // only the two flags around the swap arrow.
        val label = when (mode) {
            is ListenMode -> formatModeLabel(mode) + " " + LanguageCatalog.forCode(mode.target).englishName
            else -> formatModeLabel(mode)
        }
        Text(
            label,
            color = lightSurfaceColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Language picker split into favorites, recent, regional, popular and all languages.
 */
@Composable
fun drawLanguagePicker(
    mode: LanguageMode,
    preferences: LanguagePreferences,
    favoriteCodes: List<String>,
    onSelect: (LanguageMode) -> Unit,
    onDismiss: () -> Unit,
    speaker: Speaker?
) {
    // Captures speaker once for this composition; later changes to speaker do not reset it.
    val speakerState = remember { mutableStateOf(speaker) }
    // recent is read once when the picker is composed, so its order stays fixed while the picker
    // is open.
    val recent = remember { preferences.recent as List<String> }
    val context = LocalContext.current
    // Country detection, the region lookup and all the section filtering run inside this block.
    // The block is rebuilt only when favoriteCodes or recent change.
    val sections = remember(favoriteCodes, recent) {
        // Country from the mobile network, falling back to the time zone's region.
        val networkCountry = runCatching {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso
        }.getOrNull() ?: ""
        // Only a two-letter network code is accepted, and it is uppercased: "de" becomes "DE".
        // Anything else, including a failed call, falls through to the time zone's region.
        val country = if (networkCountry.length == 2) {
            networkCountry.uppercase(Locale.ROOT)
        } else {
            val zoneRegion = runCatching {
                // ICU maps the default zone id to a region code. A failure, or a result that is
                // not two letters, leaves country empty.
                android.icu.util.TimeZone.getRegion(TimeZone.getDefault().id)
            }.getOrNull() ?: ""
            if (zoneRegion.length == 2) zoneRegion.uppercase(Locale.ROOT) else ""
        }
        // The region's language codes come from the map, and a country with no entry yields an
        // empty list.
        val regionalCodes = RegionLanguageMap.regionLanguages[country] as List<String>? ?: emptyList()
        var popularCodes: Iterable<String> = LanguageCatalog.translatableCodes as List<String>
        // When the device language is in asianLanguageCodes, primaryLanguageCodes are placed in
        // front and duplicates are removed, keeping the first occurrence. Those languages then
        // lead the popular section.
        if (Locale.getDefault().language in RegionLanguageMap.asianLanguageCodes) {
            popularCodes = (RegionLanguageMap.primaryLanguageCodes as List<String> + popularCodes).distinct()
        }
        val byCode = LanguageCatalog.languagesByCode as Map<String, LanguageInfo>
        // Codes are lowercased before lookup in languagesByCode. Codes with no entry are dropped
        // without error.
        val favorites = favoriteCodes.distinct().mapNotNull { byCode[it.lowercase(Locale.ROOT)] }
        // Each later section removes languages already placed in an earlier one. A language
        // therefore appears in the first section it qualifies for, in the order favorites, recent,
        // regional, popular, then the rest.
        val recentLanguages = recent.distinct()
            .mapNotNull { byCode[it.lowercase(Locale.ROOT)] }
            .filter { it !in favorites }
        val regional = regionalCodes.distinct()
            .mapNotNull { byCode[it.lowercase(Locale.ROOT)] }
            .filter { it !in favorites && it !in recentLanguages }
        val popular = popularCodes
            .mapNotNull { byCode[it.lowercase(Locale.ROOT)] }
            .filter { it !in favorites && it !in recentLanguages && it !in regional }
        // The last section is every supported language not listed in the four sections above,
        // sorted by English name.
        val others = (LanguageCatalog.supportedLanguages as List<LanguageInfo>)
            .filter { it !in favorites && it !in recentLanguages && it !in regional && it !in popular }
            .sortedWith(compareBy { it.englishName })
        LanguageSections(ArrayList(favorites), ArrayList(recentLanguages), ArrayList(regional), ArrayList(popular), others)
    }
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // editing is the code being replaced. In listen mode it is the target. In conversation mode it
    // is mine for Speaker.ME and partner for any other speaker.
    val editing = when {
        mode is ListenMode -> mode.target
        mode is TalkMode && speakerState.value == Speaker.ME -> mode.mine
        mode is TalkMode -> mode.partner
        else -> ""
    }
    // other is the side that stays unchanged in conversation mode, and it is empty in listen mode.
    val other = when {
        mode is TalkMode && speakerState.value == Speaker.ME -> mode.partner
        mode is TalkMode -> mode.mine
        else -> ""
    }
    // The picker's root asks for focus once on entry, because rotary events go to the focused
    // node. Without this, the crown would not scroll this list.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    val favoritesTitle = stringResource(R.string.watch_picker_favorites)
    val recentTitle = stringResource(R.string.watch_picker_recent)
    val regionTitle = stringResource(R.string.watch_picker_regional)
    val popularTitle = stringResource(R.string.watch_picker_popular)
    val allTitle = stringResource(R.string.watch_picker_all)
    // Each crown event scrolls by its vertical pixels in a coroutine. Returning true consumes the
    // event.
    val rotary = remember(scope, listState) {
        { event: RotaryScrollEvent ->
            scope.launch { listState.scrollBy(event.verticalScrollPixels) }
            true
        }
    }
    // A swipe in any direction or a double tap dismisses the picker. The swipe callback ignores
    // its two deltas.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(blackColor)
            .pointerInput(Unit, SwipeGestureHandler({ _, _ -> onDismiss() }, false))
            .pointerInput(Unit) {
                detectTapGestures(onDoubleTap = { onDismiss() })
            }
            .onRotaryScrollEvent(rotary)
            .focusRequester(focusRequester)
            .focusable()
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(26.dp, 36.dp, 26.dp, 46.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The order of these calls is the order on screen, and it matches the order of the
            // filter chain that built the sections.
            addLanguageSection(this, editing, onSelect, mode, onDismiss, speakerState, other, favoritesTitle, sections.favorites as List<LanguageInfo>)
            addLanguageSection(this, editing, onSelect, mode, onDismiss, speakerState, other, recentTitle, sections.recent as List<LanguageInfo>)
            addLanguageSection(this, editing, onSelect, mode, onDismiss, speakerState, other, regionTitle, sections.nearby as List<LanguageInfo>)
            addLanguageSection(this, editing, onSelect, mode, onDismiss, speakerState, other, popularTitle, sections.popular as List<LanguageInfo>)
            addLanguageSection(this, editing, onSelect, mode, onDismiss, speakerState, other, allTitle, sections.rest as List<LanguageInfo>)
        }
    }
}

/**
 * Adds a titled section of languages to the picker list; empty sections are skipped.
 */
fun addLanguageSection(
    scope: LazyListScope,
    selectedCode: String,
    onClick: (LanguageMode) -> Unit,
    mode: LanguageMode,
    onDismiss: () -> Unit,
    speakerState: MutableState<Speaker?>,
    otherCode: String,
    title: String,
    languages: List<LanguageInfo>
) {
    if (languages.isEmpty()) return
    // The header key is the title, and item keys are the title plus ":" plus the code. This keeps
    // keys from different sections apart in the lazy list.
    scope.item(key = title) {
        Text(
            title,
            modifier = Modifier.padding(top = 6.dp),
            color = darkGrayColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
    scope.items(languages, key = { title + ":" + it.code }) { language ->
        val selected = language.code.equals(selectedCode, ignoreCase = true)
        Text(
            text = language.flag + " " + language.englishName,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(50))
                .background(if (selected) accentBlueColor.copy(alpha = 0.28f) else deepDarkColor)
                .clickable {
                    // Example: with TalkMode(mine = "en", partner = "es") and speaker THEM, other
                    // is "en". Picking "fr" then yields TalkMode("en", "fr"). Any mode that is not
                    // a conversation becomes ListenMode of the picked code.
                    val next = when (mode) {
                        is TalkMode ->
                            if (speakerState.value == Speaker.ME) {
                                TalkMode(language.code, otherCode)
                            } else {
                                TalkMode(otherCode, language.code)
                            }
                        else -> ListenMode(language.code)
                    }
                    // The new mode is passed to onClick before onDismiss, so the caller has stored
                    // it by the time the picker starts closing.
                    onClick(next)
                    onDismiss()
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = lightSurfaceColor,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Two-segment toggle between conversation and single-language mode.
 */
@Composable
fun drawSegmentedToggle(
    conversation: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(deepDarkColor)
            .padding(2.dp)
    ) {
        // true is the talk segment and false the listen segment, laid out in that order from start
        // to end.
        for (segment in listOf(true, false)) {
            val selected = segment == conversation
            // The selected segment's click is disabled, so onSelect fires only for an actual
            // change of mode.
            val onSegment = remember(onSelect, segment) { { onSelect(segment) } }
            Text(
                text = stringResource(if (segment) R.string.watch_toggle_talk else R.string.watch_toggle_listen),
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(50))
                    .background(if (selected) accentBlueColor.copy(alpha = 0.28f) else Color.Transparent)
                    .clickable(enabled = !selected, onClick = onSegment)
                    .padding(horizontal = 6.dp, vertical = 5.dp),
                color = if (selected) lightSurfaceColor else darkGrayColor,
                fontSize = 11.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

/**
 * Settings menu overlay with three rows.
 */
@Composable
fun drawSettingsMenu(
    modeLabel: String,
    listening: Boolean,
    onLanguage: () -> Unit,
    live: Boolean,
    onLive: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit
) {
    // A swipe or a double tap anywhere on the black backdrop closes the menu through onDismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(blackColor)
            .pointerInput(Unit, SwipeGestureHandler({ _, _ -> onDismiss() }, false))
            .pointerInput(Unit) {
                detectTapGestures(onDoubleTap = { onDismiss() })
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 34.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While listening is true, the language row ignores taps and its value is dimmed.
            val languageClick = remember(listening) { { if (!listening) onLanguage() } }
            drawLabeledRow(stringResource(R.string.watch_menu_language), languageClick) {
                Text(
                    modeLabel,
                    color = if (listening) darkGrayColor else accentBlueColor,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
            // The switch only displays the live value passed in. Tapping the row calls onLive
            // whatever that value is.
            drawLabeledRow(stringResource(R.string.watch_menu_live), onLive) {
                drawSwitch(live)
            }
            drawLabeledRow(stringResource(R.string.watch_menu_close), onClose) {
                Text("\u203A", color = darkGrayColor, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Outlined pill button.
 */
@Composable
fun drawPillButton(color: Color, onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    // The text stays light whatever color is given; only the border and tint use color, unlike
    // drawChipText, where the text is tinted too.
    Box(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            modifier = withBorder(color, RoundedCornerShape(50)).padding(horizontal = 14.dp, vertical = 6.dp),
            color = lightSurfaceColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Main watch screen: live captions, idle screen, settings menu and language picker.
 */
@Composable
fun drawWatchScreen(sendCommand: suspend (WatchCommand) -> Unit, onRequestMicPermission: () -> Unit) {
    val context = LocalContext.current
    // Two shared sources feed the screen: the phone's live snapshot, and the watch's own session
    // state and info text from WatchStateHolder.
    val snapshotState = (WatchLiveDefaults.liveSnapshot as StateFlow<WatchLiveSnapshot>).collectAsState()
    val sessionState = WatchStateHolder.readonlyState.collectAsState()
    val sessionStatus = (WatchStateHolder.readonlyInfoText as StateFlow<String>).collectAsState()
    // idle means this watch has no session of its own. A phone-side session is seen only through
    // snapshotState.isLive().
    val idle = sessionState.value is Idle
    val sessionActive = !idle
    // True only for a live snapshot whose source is the phone. It tints the ring pink and is passed
    // to the idle screen to hide the mode toggle.
    val phoneLive = snapshotState.value.isLive() && snapshotState.value.micSource == MicSource.PHONE
    // listening covers both sources, so the screen shows the busy state when the watch session
    // runs or when the phone reports live.
    val listening = !idle || snapshotState.value.isLive()
    // && binds tighter than ||, so this reads: the watch has its own session, or the snapshot is
    // live with the watch as mic source. Example: a live phone-sourced snapshot with an idle watch
    // gives listening = true but watchLive = false, which hides the start/stop button.
    val watchLive = !idle || snapshotState.value.isLive() && snapshotState.value.micSource == MicSource.WATCH
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    // The captions are the snapshot's recentTurns, so the list changes only when a new snapshot
    // arrives.
    val captions = snapshotState.value.recentTurns
    val showMenu = remember { mutableStateOf(false) }
    val preferences = remember { LanguagePreferences.from(context) }
    val modeVersion = ScreenSignals.quickLaunchCount.collectAsState().value
    // Keyed on modeVersion, so a new version from ScreenSignals rereads the saved mode from
    // preferences and drops local edits.
    val savedMode = remember(modeVersion) { mutableStateOf(preferences.mode) }
    val showPicker = remember { mutableStateOf(false) }
    val command = ScreenSignals.phoneCommand.collectAsState()
    // The effect is keyed on the command value, so the same non-empty command arriving twice in a
    // row does not rerun it.
    LaunchedEffect(command.value) {
        // A command from the phone closes any open overlay.
        if (command.value.isNotEmpty()) {
            showMenu.value = false
            showPicker.value = false
        }
    }
    // speaker records which chip opened the picker. It starts as THEM and only openPicker changes
    // it, so opening the picker from the menu reuses the last side chosen.
    val speaker = remember { mutableStateOf(Speaker.THEM) }
    // The mode comes from the session when starting or recording, then from a live snapshot's mode
    // code, and only then from the saved preference.
    val mode: LanguageMode = when (val state = sessionState.value) {
        is Starting -> state.mode
        is Recording -> state.mode
        else -> if (snapshotState.value.isLive()) {
            SessionModeFactory.parse(snapshotState.value.mode)
        } else {
            savedMode.value
        }
    }
    val view = LocalView.current
    DisposableEffect(sessionActive) {
        // Keep the screen awake while a session is running.
        view.keepScreenOn = sessionActive
        // onDispose also runs before the effect restarts with a new sessionActive value. The flag
        // is therefore cleared and then set again, and leaving the screen clears it.
        onDispose { view.keepScreenOn = false }
    }
    // The effect runs on first composition and each time the picker closes. It returns focus to
    // the root so rotary input reaches the caption list again.
    LaunchedEffect(showPicker.value) {
        if (!showPicker.value) {
            focusRequester.requestFocus()
        }
    }
    // sendCommand sends in this effect's scope and is cancelled when the screen leaves composition; the
    // phone answers a sync request with its current snapshot.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        sendCommand(WatchCommand("REQUEST_SYNC", "", ""))
    }
    val isConversation = mode is TalkMode
    // Captions are grouped by SubtitleParagraphs with mode.target and 70, then reversed so that
    // index 0 is the newest. With reverseLayout below, index 0 sits at the bottom of the list.
    val visibleCaptions = remember(captions, mode) {
        (SubtitleParagraphs.group(captions, mode.target, 70) as List<SubtitleParagraph>).asReversed()
    }
    val latestId = visibleCaptions.firstOrNull()?.id
    // This is true when any visible paragraph was detected in a language other than the target,
    // and only then do rows show flags. It is keyed on visibleCaptions alone, which itself changes
    // whenever mode does.
    val mixedLanguages = remember(visibleCaptions) {
        visibleCaptions.any { !it.detectedLang.equals(mode.target, ignoreCase = true) }
    }
    // followLatest decides whether new content pulls the list back to the newest item. It starts
    // true, is cleared by crown input, and is recomputed whenever a scroll settles.
    val followLatest = remember { mutableStateOf(true) }
    val scrollRequests = remember { mutableIntStateOf(0) }
    // Each change in the item count, such as a new paragraph, bumps scrollRequests while
    // following. The effect below then animates to item 0.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.totalItemsCount }.collect {
            if (followLatest.value) {
                scrollRequests.intValue++
            }
        }
    }
    val isScrolling = listState.isScrollInProgress
    val firstIndex = listState.firstVisibleItemIndex
    val firstOffset = listState.firstVisibleItemScrollOffset
    // Following is reevaluated only once a scroll has settled. It holds when item 0 is first
    // visible with an offset of at most 24 px. Example: resting at item 0 with offset 30 turns it
    // off, and returning to offset 10 turns it back on.
    LaunchedEffect(isScrolling, firstIndex, firstOffset) {
        if (!listState.isScrollInProgress) {
            followLatest.value = listState.firstVisibleItemIndex == 0 &&
                listState.firstVisibleItemScrollOffset <= 24
        }
    }
    // The effect is keyed on the counter, so each bump relaunches it. Following is checked again
    // at launch time because it may have been turned off in between.
    LaunchedEffect(scrollRequests.intValue) {
        if (followLatest.value && visibleCaptions.isNotEmpty()) {
            listState.animateScrollToItem(0)
        }
    }
    val newest = visibleCaptions.firstOrNull()
    // The effect is keyed on the newest id and the length of its translation. Both a new paragraph
    // and a lengthening one jump to item 0 without animation while following, which keeps the
    // bottom line in view.
    LaunchedEffect(newest?.id, newest?.translation?.length) {
        if (newest != null && followLatest.value) {
            listState.scrollToItem(0)
        }
    }
    // Unlike followLatest, this reads the current index and offset directly, so it reacts during a
    // scroll too. While true, it turns off the newest row's language color and swaps the footer to
    // the jump-down button.
    val scrolledAway = !followLatest.value ||
        listState.firstVisibleItemIndex > 0 ||
        listState.firstVisibleItemScrollOffset > 24
    // The back handler is enabled only while an overlay is open, and it closes both the menu and
    // the picker.
    BackHandler(showMenu.value || showPicker.value) {
        showMenu.value = false
        showPicker.value = false
    }
    // This acts on the saved mode, not the effective one, and does nothing unless that mode is a
    // conversation. It saves first, requests a complication refresh, then updates savedMode.
    // Example: TalkMode(mine = "en", partner = "ja") becomes TalkMode("ja", "en").
    val swapLanguages = remember(savedMode, preferences, context) {
        {
            val current = savedMode.value
            if (current is TalkMode) {
                val swapped = TalkMode(current.partner, current.mine)
                preferences.setMode(swapped)
                ComplicationUpdater.postUpdate(context)
                savedMode.value = swapped
            }
        }
    }
    // The mode switch reuses the talk or listen mode kept in preferences, so each side keeps its
    // own languages. It is saved and refreshed in the same order as the swap.
    val setConversation = remember(preferences, savedMode, context) {
        { conversation: Boolean ->
            val next = if (conversation) preferences.talkMode else preferences.listenMode
            preferences.setMode(next)
            ComplicationUpdater.postUpdate(context)
            savedMode.value = next
        }
    }
    // Swiping is only handled on the plain idle screen.
    val swipeEnabled = captions.isEmpty() && !listening && !showMenu.value && !showPicker.value
    // The favorites come from the phone's snapshot, not from local preferences.
    val favorites = snapshotState.value.favoriteLanguages as List<String>
    // Only horizontal swipes count. dx = 60, dy = 30 passes, since 60 > 40 and 60 > 45, and swaps
    // the languages with a single pulse. dx = 60, dy = 45 fails because 60 is not above 67.5.
    val onSwipe = remember(context, setConversation, mode, swapLanguages, favorites, preferences, savedMode) {
        { dx: Float, dy: Float ->
            if (isHorizontalSwipe(dx, dy, 40f, 1.5f)) {
                swapLanguages()
                vibrate(context, false)
            }
        }
    }
    // Any crown input first turns following off, so the auto-scroll effects stop pulling back to
    // the newest item. Following resumes when the list settles near the bottom or the down button
    // is tapped.
    val rotary = remember(scope, listState) {
        { event: RotaryScrollEvent ->
            followLatest.value = false
            scope.launch { listState.scrollBy(event.verticalScrollPixels) }
            true
        }
    }
    // The focus modifiers let the root receive rotary events. The swipe handler is attached only
    // when swipeEnabled and is keyed on mode and favorites, so it restarts when either changes. A
    // long press opens the menu with a single pulse.
    val rootModifier = Modifier
        .fillMaxSize()
        .background(blackColor)
        .onRotaryScrollEvent(rotary)
        .focusRequester(focusRequester)
        .focusable()
        .then(
            if (swipeEnabled) {
                Modifier.pointerInput(mode to favorites, SwipeGestureHandler(onSwipe, true))
            } else {
                Modifier
            }
        )
        .pointerInput(Unit) {
            detectTapGestures(
                onLongPress = {
                    vibrate(context, false)
                    showMenu.value = true
                }
            )
        }

    Box(modifier = rootModifier) {
        // The mode label opens the picker only while not listening. During a session it is plain
        // text.
        val header: @Composable (Modifier) -> Unit = { modifier ->
            drawModeLabel(mode, modifier, if (listening) null else ({ showPicker.value = true }))
        }
        // The down-arrow button takes priority whenever the list is scrolled away. Otherwise
        // start/stop is shown when idle, or when the watch itself is live: pink stop while
        // listening, blue start when not.
        val footer: @Composable (Modifier) -> Unit = { modifier ->
            Box(modifier = modifier) {
                if (scrolledAway && visibleCaptions.isNotEmpty()) {
                    drawPillButton(
                        accentBlueColor,
                        {
                            followLatest.value = true
                            scope.launch { listState.animateScrollToItem(0) }
                        },
                        text = "\u2193"
                    )
                } else if (!listening || watchLive) {
                    drawPillButton(
                        if (listening) accentPinkColor else accentBlueColor,
                        { toggleLive(context) },
                        text = if (listening) "\u25A0" else "\u25B6"
                    )
                }
            }
        }
        // With no captions, the idle/listening page fills the screen. Otherwise the caption list
        // fills the space between the header and the footer.
        if (captions.isEmpty()) {
            val starting = sessionState.value is Starting
            // The watch's own info text wins. The snapshot's status is used only when that text is
            // blank.
            var status = sessionStatus.value
            if (status.isBlank()) {
                status = snapshotState.value.status
            }
            // The callback is remembered without keys because it only writes to speaker and
            // showPicker, which stay the same remembered state objects.
            val openPicker = remember {
                { side: Speaker ->
                    speaker.value = side
                    showPicker.value = true
                }
            }
            drawListeningScreen(listening, starting, status, phoneLive, mode, openPicker, swapLanguages, setConversation)
            // On this page the header appears only while listening, since the idle page shows its
            // own chips and toggle.
            if (listening) {
                header(Modifier.align(Alignment.TopCenter).padding(top = 14.dp))
            }
            footer(Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp))
        } else {
            // Side padding is 13% of the screen width. For example, a 220 dp wide screen gets 28.6
            // dp on each side.
            val sidePadding = (LocalConfiguration.current.screenWidthDp * 0.13f).dp
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                header(Modifier.padding(top = 16.dp, bottom = 4.dp))
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clipToBounds()
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(sidePadding, 8.dp, sidePadding, 8.dp),
                        reverseLayout = true,
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Rows are keyed by paragraph id. The newest row is matched by id and the
                        // second newest by index 1, both counted from the bottom.
                        itemsIndexed(visibleCaptions, key = { _, caption -> caption.id }) { index, caption ->
                            drawCaptionRow(
                                caption,
                                caption.id == latestId,
                                index == 1,
                                mixedLanguages,
                                mode.target,
                                !scrolledAway,
                                isConversation,
                                !listening
                            )
                        }
                    }
                    // Fade the list out at its top and bottom edges.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(Brush.verticalGradient(listOf(blackColor, Color.Transparent)))
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(Brush.verticalGradient(listOf(Color.Transparent, blackColor)))
                    )
                }
                footer(
                    Modifier
                        .padding(top = 4.dp, bottom = 14.dp)
                        .heightIn(min = 22.dp)
                )
            }
        }
        // The ring is drawn after the content, so it overlays the captions, while the menu and
        // picker declared later cover it.
        if (listening) {
            // Pink when the phone is the live source, blue otherwise.
            drawRingSpinner(if (phoneLive) accentPinkColor else accentBlueColor)
        }
        // The menu slides up from a full height below while fading, with the shared 160 ms tween
        // for each part.
        AnimatedVisibility(
            visible = showMenu.value,
            enter = slideInVertically(createTweenSpec()) { it } + fadeIn(createTweenSpec()),
            exit = slideOutVertically(createTweenSpec()) { it } + fadeOut(createTweenSpec())
        ) {
            // The menu shows the saved mode's label, not the effective session mode. Its live
            // switch reflects only the snapshot.
            drawSettingsMenu(
                formatModeLabel(savedMode.value),
                listening,
                {
                    // Choosing Language swaps one overlay for the other in a single step, so the
                    // menu and the picker are never shown together from this path.
                    showMenu.value = false
                    showPicker.value = true
                },
                snapshotState.value.isLive(),
                {
                    // toggleLive runs before the menu hides, so a refused start can set its status
                    // text while the menu is closing.
                    toggleLive(context)
                    showMenu.value = false
                },
                { showMenu.value = false },
                { showMenu.value = false }
            )
        }
        // The picker enters from the right, sliding in by its full width, but exits downward. Both
        // use the shared 160 ms tween.
        AnimatedVisibility(
            visible = showPicker.value,
            enter = slideInHorizontally(createTweenSpec()) { it } + fadeIn(createTweenSpec()),
            exit = slideOutVertically(createTweenSpec()) { it } + fadeOut(createTweenSpec())
        ) {
            // The picker is given savedMode. A picked mode is saved, complications are refreshed,
            // then savedMode is updated. addLanguageSection calls onDismiss after that.
            drawLanguagePicker(
                savedMode.value,
                preferences,
                snapshotState.value.favoriteLanguages as List<String>,
                { picked ->
                    preferences.setMode(picked)
                    ComplicationUpdater.postUpdate(context)
                    savedMode.value = picked
                },
                { showPicker.value = false },
                speaker.value
            )
        }
    }
}

/**
 * These are plain writes to a state holder, and every reader of that state recomposes on change.
 */
fun setShowState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setOpenState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setExpandedState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Stops a running session, or starts starting a new one with the saved language mode.
 */
fun toggleLive(context: Context) {
    // A state that is not Idle means stop. The double pulse plays only when stopListening returns
    // true, and the function returns either way without starting anything.
    if (WatchStateHolder.readonlyState.value !is Idle) {
        if (WatchStateHolder.stopListening(context, "")) {
            vibrate(context, true)
        }
        return
    }
    // The application context is stored before the start check, so it is set even when the start
    // is refused.
    WatchStateHolder.appContext = context.applicationContext
    // Checked again together with the recorder so two quick taps cannot start two sessions.
    if (WatchStateHolder.stateFlow.value is Idle && WatchStateHolder.recorder == null) {
        val applicationContext = context.applicationContext
        // Without RECORD_AUDIO, the info text becomes the mic-needed string and nothing starts.
        // The listening screen compares against that same string to show the settings hint.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            WatchStateHolder.setInfoText(applicationContext.getString(R.string.watch_mic_needed))
            return
        }
        // The session id is the first 8 characters of a random UUID, for example "3f2a9c1e".
        val sessionId = UUID.randomUUID().toString().take(8)
        // The mode is read fresh from preferences here, not from any screen state.
        val mode = LanguagePreferences.from(applicationContext).mode
        val starting = Starting(sessionId, mode)
        // Clearing the info text means an earlier message, such as the mic notice, no longer
        // replaces the idle title.
        WatchStateHolder.setInfoText("")
        // Sending and the 10 s wait for the phone run as separate coroutines, so a tap returns
        // without waiting on either; the phone's snapshots arrive through the listener service.
        startListening(starting, applicationContext)
        // The single pulse confirms the start. It uses the caller's context, while the session got
        // the application context.
        vibrate(context, false)
    }
}

/**
 * Examples: a conversation renders as "flagA ⇄ flagB". Every other mode renders as the target's
 * flag alone.
 */
fun formatModeLabel(mode: LanguageMode): String = when (mode) {
    is TalkMode ->
        LanguageCatalog.forCode(mode.mine).flag + " \u21c4 " + LanguageCatalog.forCode(mode.partner).flag
    else -> LanguageCatalog.forCode(mode.target).flag
}

/**
 * The result starts a new chain, not extending a modifier, so callers add padding after it. It
 * clips to the shape, fills at 16% alpha and draws a 1 dp border at 32% alpha.
 */
fun withBorder(color: Color, shape: RoundedCornerShape): Modifier {
    return Modifier
        .clip(shape)
        .background(color.copy(alpha = .16f))
        .border(1.dp, color.copy(alpha = .32f), shape)
}

fun isHorizontalSwipe(dx: Float, dy: Float, minDistance: Float, ratio: Float): Boolean {
    // Both comparisons are strict, so a dx of exactly minDistance, or exactly ratio times dy, is
    // rejected.
    return kotlin.math.abs(dx) > minDistance && kotlin.math.abs(dx) > kotlin.math.abs(dy) * ratio
}

// Haptic feedback; failures are ignored.
fun vibrate(context: Context, doublePulse: Boolean) {
    // VibratorManager exists only from API 31. Any exception, including a missing service, is
    // swallowed so that haptics never interrupt a tap handler.
    try {
        val manager = context.getSystemService(VibratorManager::class.java)
        val vibrator = manager?.defaultVibrator
        // doublePulse picks a double pulse: off 0 ms, on 35, off 55, on 45, with -1 meaning no repeat.
        // Otherwise a single 45 ms pulse at the default amplitude (-1).
        vibrator?.vibrate(
            if (doublePulse) VibrationEffect.createWaveform(longArrayOf(0, 35, 55, 45), -1)
            else VibrationEffect.createOneShot(45, VibrationEffect.DEFAULT_AMPLITUDE)
        )
    } catch (e: Throwable) {
    }
}

/**
 * The type parameter lets one helper serve both the slide specs (IntOffset) and the fade specs
 * (Float): 160 ms with FastOutSlowInEasing.
 */
fun <T> createTweenSpec(): TweenSpec<T> = tween(160, easing = FastOutSlowInEasing)

const val noneValue = 0

/**
 * Shared palette. In the shown code, blue marks the primary language, the watch's own session and
 * selections, and pink marks the partner language and the phone as live source.
 */
val blackColor = Color(0xFF000000)
val lightSurfaceColor = Color(0xFFFAFAFA)
val paleBlueColor = Color(0xFF9FB4E8)
val darkGrayColor = Color(0xFF8A8F98)
val accentBlueColor = Color(0xFF4F8BFF)
val accentPinkColor = Color(0xFFFF4FA3)
val nearBlackColor = Color(0xFF0A0A0A)
val secondaryTextColor = Color(0xFF4A4E58)
val deepDarkColor = Color(0xFF12141A)
val coralColor = Color(0xFFF17471)
