/*
 * Draws the body of a card where an eight-character device activation code is typed on an
 * on-screen keypad and shown one character per animated slot. The class holds the view-state, the
 * view model, a context and a shared back-pressed flag. Its invoke composable reads the code from
 * uiState on each recomposition. Keypad presses never edit the code in place: each builds a new
 * string and passes it to the view model's changeCode, and the state that comes back drives the
 * slots. Below the scrolling area, a footer offers a back action that finishes the host activity
 * once.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingCodeViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingCodeVS

/**
 * Keeps together what the card body needs. uiState is read, never written, here. Every change to
 * the code goes through deviceLinkedCodeViewModel.changeCode. backPressed comes from the caller,
 * so this class only sets it to true and never clears it.
 */
internal class DeviceLinkingCodeColumnContent(
    val uiState: State<DeviceLinkingCodeVS>,
    val deviceLinkedCodeViewModel: DeviceLinkingCodeViewModel,
    val context: Context,
    private val backPressed: MutableState<Boolean>,
) {

    // Called with the card's column scope, like the content lambda it stands for.
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        columnScope.run {
            // The outer column fills the card and stacks two children: the scrolling content and,
            // under it, the footer.
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The scroll state is created outside the scrolling column because the footer
                // below also reads it, through canScrollForward.
                val scrollState = rememberScrollState()
                // weight(1f) gives this column all the height the footer leaves free, so the
                // footer stays pinned at the bottom. Because verticalScroll comes after both
                // paddings in the chain, the padding sits outside the scrolling viewport. With
                // Arrangement.Bottom, content shorter than the viewport rests at the bottom edge.
                // Content that is taller scrolls instead.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .then(
                            if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                                // On Compact windows only the card padding applies. Wider windows
                                // get extra horizontal padding of size five.
                                Modifier
                            } else {
                                Modifier.padding(
                                    horizontal = MaterialTheme.ariPaddingScheme.five,
                                )
                            },
                        )
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    Icon(
                        imageVector = AriIcons.Symbols.ari,
                        tint = MaterialTheme.ariColorScheme.primary,
                        size = MaterialTheme.ariSymbolSize.medium,
                    )
                    Text(
                        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two),
                        text = "Activa",
                        style = MaterialTheme.typography.headlineMedium,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    )
                    // The second heading line puts two texts in a row, separated by padding two
                    // and vertically centred.
                    Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),verticalAlignment = Alignment.CenterVertically){
                        Text(
                            text = "el ",
                            style = MaterialTheme.typography.headlineMedium,
                            color = MaterialTheme.ariColorScheme.primary,
                        )
                        // background comes before padding in the modifier chain, so the circular
                        // radial gradient also covers the padding around the word.
                        Text(
                            text = "dispositivo",
                            modifier = Modifier.background(
                                brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                                shape = CircleShape,
                            ).padding(vertical = MaterialTheme.ariPaddingScheme.two, horizontal = MaterialTheme.ariPaddingScheme.four),
                            style = MaterialTheme.typography.headlineMedium,
                            color = MaterialTheme.ariColorScheme.primary,
                        )
                    }
                    Text(
                        text = "Ingresa el código de activación generado",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.ariColorScheme.onSurface,
                    )
                    // The eight slots each read one index of the code with getOrNull, so positions
                    // not typed yet give null instead of throwing, and ifNullEmpty turns that into
                    // a string. With code "12345", slots 0 to 4 show 1 through 5 and slots 5 to 7
                    // receive null.
                    Row(
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.five)
                            .padding(vertical = MaterialTheme.ariPaddingScheme.three)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // AnimatedContent animates only when its targetState string changes.
                        // Typing a sixth character therefore changes only the target of slot 5,
                        // and the other slots stay still. sizeIn reserves at least 16 by 40 dp, so
                        // an empty slot still takes up space.
                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(0)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit",
                        ) { state -> DeviceLinkingCodeDigit(uiState)(this, state) }
                        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))
                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(1)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit_one",
                        ) { state -> DeviceLinkingCodeSecondDigit(uiState)(this, state) }
                        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))
                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(2)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit_two",
                        ) { state -> DeviceLinkingCodeThirdDigit(uiState)(this, state) }
                        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))
                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(3)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit_two",
                        ) { state -> DeviceLinkingCodeFourthDigit(uiState)(this, state) }

                        // This wider spacer, size seven instead of five, splits the eight slots
                        // into two groups of four.
                        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.seven))

                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(4)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit_three",
                        ) { state -> DeviceLinkingCodeFifthDigit(uiState)(this, state) }
                        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))
                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(5)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit_four",
                        ) { state -> DeviceLinkingCodeSixthDigit(uiState)(this, state) }
                        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))
                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(6)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit_four",
                        ) { state -> DeviceLinkingCodeSeventhDigit(uiState)(this, state) }
                        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))
                        AnimatedContent(
                            targetState = uiState.value.code.getOrNull(7)?.toString().ifNullEmpty(),
                            modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                            label = "animated_content_digit_five",
                        ) { state -> DeviceLinkingCodeEighthDigit(uiState)(this, state) }
                    }


                    // Each callback reads uiState.value at click time, not at composition, so it
                    // builds on the latest code. onValueClick appends the pressed value only while
                    // the length is under 8. At length 7 one more press is taken, and further
                    // presses are ignored. The keypad gets enabled = false while loading is true.
                    KeypadBackAndClear(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = MaterialTheme.ariPaddingScheme.three),
                        onValueClick = {
                            if (uiState.value.code.length < 8) {
                                // The new code is the current string with the pressed value
                                // concatenated, for example "123" plus "4" gives "1234".
                                deviceLinkedCodeViewModel.changeCode(uiState.value.code + it)
                            }
                        },
                        onBackClick = {
                            if (uiState.value.code.isNotEmpty()) {
                                // take(length - 1) drops the last character, so "1234" becomes
                                // "123". The isNotEmpty check matters because on an empty code
                                // this would be take(-1), and Kotlin's take throws
                                // IllegalArgumentException for a negative count.
                                deviceLinkedCodeViewModel.changeCode(
                                    uiState.value.code.take(uiState.value.code.length - 1),
                                )
                            }
                        },
                        onClearClick = {
                            deviceLinkedCodeViewModel.changeCode("")
                        },
                        enabled = !uiState.value.loading,
                    )
                    // The help prompt fills the full width and centres its text, so it lines up
                    // under the centred keypad.
                    Text(
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.five)
                            .fillMaxWidth(),
                        text = "Si tienes problemas para ingresar",
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // The button is centred horizontally in the scrolling column, with padding two
                    // above it to separate it from the help prompt.
                    Button(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = MaterialTheme.ariPaddingScheme.two),
                        text = "Escribenos a WhastApp",
                        onClick = { },
                    )
                }
                // The divider shows only while there is more content below to scroll to.
                // The back button is disabled while `loading` is true.
                CardFooterPager(
                    showDivider = scrollState.canScrollForward,
                    leftEnabled = !uiState.value.loading,
                    onLeftClick = {
                        // Only the first back press finishes the activity
                        if (backPressed.value.not()) {
                            // The flag is set before finish is called, so a second tap that
                            // arrives before the activity closes already sees true and does
                            // nothing. The flag is also set when findActivity returns null. In
                            // that case finish is skipped, and every later press is ignored as
                            // well.
                            backPressed.value = true
                            context.findActivity()?.finish()
                        }
                    },
                )
            }
        }
    }
}
