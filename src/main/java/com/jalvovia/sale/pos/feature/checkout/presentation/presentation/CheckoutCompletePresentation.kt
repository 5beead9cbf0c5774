/*
 * Renders a customer-facing feedback screen on a given Display, showing the company name, a
 * feedback QR image, two instruction lines, a rating row and a closing line. The owning screen
 * pushes data in through update. That call stores the rating style and the qualification id in
 * Compose state, so MainContent recomposes, and stores the score callback as a plain field.
 * Tapping a rating card reports its score through that callback and then clears the id, which
 * switches the bottom line from the thank-you text back to the recommendation question. Until
 * update runs, the callback is an empty lambda, so taps report nothing.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import android.content.SharedPreferences
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.AriImage
import com.jalvovia.common.android.library.styles_compose.ui.AriText
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.sale.pos.feature.checkout.R
import org.koin.compose.koinInject
import timber.log.Timber

/**
 * The activity and the target Display are passed straight to CorePresentation, and MainContent is
 * the override that supplies the composed content.
 */
class CheckoutCompletePresentation(
    contextActivity: ComponentActivity,
    display: Display,
) : CorePresentation(contextActivity, display) {
    // region properties
    internal var idNpsQualify: String by mutableStateOf(String.empty)
    /**
     * Both fields are backed by mutableStateOf, so any assignment, whether from update or from a
     * click handler, recomposes the parts of MainContent that read them. A null style is the
     * initial value and drives the fallback branch of the style switch.
     */
    internal var npsRatingStyle: NpsRatingStyleEnum? by mutableStateOf(null)
    /**
     * This is a plain field, not Compose state, so replacing it recomposes nothing. The click
     * lambdas read this property at the moment they fire, so they call whatever callback the
     * latest update stored.
     */
    private var onChangeNpsScore: (Int) -> Unit = {}
    // endregion

    @Composable
    override fun MainContent() {
        // The header's company name is read from these injected preferences through SettingsCore
        // on each composition of MainContent.
        val preferences = koinInject<SharedPreferences>()
        val modifier =
            Modifier
                .background(MaterialTheme.ariColorScheme.background)
                .fillMaxSize()
        Column(modifier = modifier) {
            OutlinedCard(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.eight, bottom = MaterialTheme.ariPaddingScheme.five)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxSize(),
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        AriText(
                            modifier = Modifier,
                            text = SettingsCore.getCompanyBusinessName(preferences),
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            AriImage(
                                contentDescription = "QR",
                                painter = painterResource(R.drawable.qr_feedback)
                            )
                            AriText(
                                text = "1. Escanea el código QR",
                                textAlign =TextAlign.Center,
                                style = MaterialTheme.typography.headlineSmall
                            )
                            AriText(
                                modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.two),
                                text = "2. Cuentanos qué tal tu experiencia",
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.headlineSmall
                            )
                            // Standard shows eleven numeric cards and Emoji shows five faces. Any
                            // other value, including null before update, shows "NPS - " followed
                            // by the style name, or the text null, in the theme's error color.
                            when (npsRatingStyle) {
                                NpsRatingStyleEnum.Standard -> NpsStandard()
                                NpsRatingStyleEnum.Emoji -> NpsEmoji()
                                else -> {
                                    AriText(
                                        text = "NPS - ${npsRatingStyle?.name }",
                                        color = MaterialTheme.colorScheme.error
                                    )
                                }
                            }
                        }
                    }
                    // A non-blank id shows the thank-you line. A blank one shows the
                    // recommendation question instead, whether it is the initial empty value or
                    // the result of a rating tap clearing it.
                    if (idNpsQualify.isNotBlank()) {
                        AriText(
                            modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.two),
                            text = "Gracias por ayudarnos a mejorar, hasta pronto.",
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall
                        )
                    } else {
                        AriText(
                            modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.two),
                            text = "¿Qué tan probable es que recomiendes nuestro negocio?",
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall
                        )
                    }
                }
            }
        }
    }

    // region nps emoji
    @Composable
    internal fun NpsEmoji() {
        // The five emoji cards are fixed and run from the angry face to the face with hearts. Each
        // passes one of the constants Int.one through Int.five, in that order, to the score
        // callback.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six, Alignment.CenterHorizontally)
        ) {
            // Every card's handler calls the callback first and then blanks the id. This sends the
            // bottom line back to the question right after a tap until update supplies a new
            // non-blank id.
            NpsEmojiItem(
                painter = painterResource(R.drawable.angry_face),
                message = "Pésimo",
                onClick = {
                    onChangeNpsScore(Int.one)
                    idNpsQualify = String.empty
                }
            )
            NpsEmojiItem(
                painter = painterResource(R.drawable.disappointed_face),
                message = "No me gustó",
                onClick = {
                    onChangeNpsScore(Int.two)
                    idNpsQualify = String.empty
                }
            )
            NpsEmojiItem(
                painter = painterResource(R.drawable.face_with_diagonal_mouth),
                message = "Está bien",
                onClick = {
                    onChangeNpsScore(Int.three)
                    idNpsQualify = String.empty
                }
            )
            NpsEmojiItem(
                painter = painterResource(R.drawable.slightly_smiling_face),
                message = "Me gustó",
                onClick = {
                    onChangeNpsScore(Int.four)
                    idNpsQualify = String.empty
                }
            )
            NpsEmojiItem(
                painter = painterResource(R.drawable.smiling_face_with_hearts),
                message = "Me encantó",
                onClick = {
                    onChangeNpsScore(Int.five)
                    idNpsQualify = String.empty
                }
            )
        }
    }

    /**
     * One emoji card is a fixed-size OutlinedCard with the theme's extra-large shape. The card
     * itself is the click target, and it stacks the icon above its caption in the center.
     */
    @Composable
    private fun NpsEmojiItem(painter: Painter, message: String, onClick: () -> Unit) {
        OutlinedCard(
            modifier = Modifier.size(MaterialTheme.ariObjectSize.thirteen),
            shape = MaterialTheme.shapes.extraLarge,
            onClick = onClick
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painter,
                    contentDescription = "Emoji"
                )
                AriText(
                    text = message
                )
            }
        }
    }
    // endregion

    // region nps standard
    @Composable
    internal fun NpsStandard() {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four, Alignment.CenterHorizontally)
        ) {
            // The range is inclusive, so this emits eleven cards labelled 0 to 10. For example,
            // tapping the card labelled 7 calls onChangeNpsScore(7), because the label and the
            // score both come from the same i.
            for (i in 0..10) {
                NpsStandardItem(
                    message = i.toString(),
                    onClick = {
                        onChangeNpsScore(i)
                        idNpsQualify = String.empty
                    }
                )
            }
        }
    }

    /**
     * One numeric card is sized by the theme's medium symbol size. Its label fills the card, is
     * centered horizontally, and the whole card is clickable.
     */
    @Composable
    private fun NpsStandardItem(message: String, onClick: () -> Unit) {
        OutlinedCard(
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.medium),
            onClick = onClick
        ) {
            AriText(
                modifier = Modifier.fillMaxSize(),
                text = message,
                textAlign = TextAlign.Center
            )
        }
    }
    // endregion

    //region functions
    fun update(idNpsQualify: String, npsRatingStyle: NpsRatingStyleEnum?, onChangeNpsScore: (Int) -> Unit) {
        // Logs the incoming id and style under the "nps" tag at debug level before either is
        // applied.
        Timber.tag("nps").d(
            """
            update->
            idNpsQualify: $idNpsQualify
            npsRatingStyle: $npsRatingStyle
            """.trimIndent()
        )
        // Assigning these two state-backed properties schedules recomposition. The callback
        // assigned afterwards is a plain field, so clicks pick it up directly rather than through
        // recomposition.
        this.npsRatingStyle = npsRatingStyle
        this.idNpsQualify = idNpsQualify
        this.onChangeNpsScore = onChangeNpsScore
    }
    //endregion
}
