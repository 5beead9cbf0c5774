package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

// Login code step: the code digits, the email hint, the keypad and the resend and footer controls.
@Composable
private fun AccountCreateUserStepLoginCode(
    uiState: AccountCreateUserVS,
    onChangeCode: (String) -> Unit,
    onResendCodeRequest: () -> Unit,
    onChangeStepRequest: () -> Unit,
) {
    
    // This state is shared by the scrolling column and the footer, which reads canScrollForward to
    // signal that more content lies below.
    val scrollState: ScrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // weight(1f) gives this column all the height the footer leaves, so the footer stays at
        // the bottom and only this part scrolls. The padding comes before verticalScroll, so it
        // stays outside the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    other = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {

                        // Compact windows add no inset beyond the card padding. Wider windows get
                        // extra horizontal padding on both sides.
                        Modifier

                    } else {

                        Modifier.padding(
                            horizontal = MaterialTheme.ariPaddingScheme.five,
                        )
                    },
                )
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {

            Icon(
                imageVector = AriIcons.Symbols.ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium,
            )

            Text(
                text = "Inicia sesión",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.two,
                ),
            ) {

                Text(
                    text = "con",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )

                // background is applied before padding, so the circular gradient covers the padded
                // area around the word.
                Text(
                    text = "código",
                    modifier = Modifier.background(
                        brush = Brush.radialGradient(
                            colors = MaterialTheme.ariColorScheme.primaryGradientRadial,
                        ),
                        shape = CircleShape,
                    ).padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two,
                    ),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }

            // Two spans: the lead-in text in the surface colour, then the masked email in primary.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        MaterialTheme.typography.bodyMedium
                            .copy(
                                color = MaterialTheme.ariColorScheme.onSurface,
                            ).toSpanStyle(),
                    ) {
                        append("Hemos enviado un código a tu correo ")
                    }
                    withStyle(
                        MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.ariColorScheme.primary,
                        ).toSpanStyle(),
                    ) {

                        // Masks the email, keeping its first character and the one right before '@'
                        val atIndex: Int = uiState.email.indexOf("@")
                        // indexOf gives -1 when there is no '@'. With '@' at index 0 or 1 there is
                        // nothing between the first character and the one before '@', so the
                        // address is shown unmasked. With '@' at index 2 the star count is zero
                        // and the output still equals the input.
                        if (atIndex < 2) {

                            append(uiState.email)

                        } else {

                            append(uiState.email.first())

                            // One star per hidden character, so the masked text keeps the original
                            // length. atIndex is at least 2 here, so the count is never negative.
                            append("*".repeat(atIndex - 2))

                            append(uiState.email.substring(atIndex - 1))
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
            )

            Row(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.five,
                    )
                    .padding(
                        vertical = MaterialTheme.ariPaddingScheme.three,
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {

                // Each of the six slots reads one position of the code. getOrNull returns null
                // past the typed length instead of throwing, so unfilled slots take the blank
                // branch and show the placeholder. The number of slots must match the six-digit
                // cap in onDigitPressed.
                AnimatedContent(
                    targetState = uiState.code.getOrNull(0)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        // Digits turn to the error colour only when all six are typed and the code
                        // is flagged invalid. A partial entry never shows red, and deleting a
                        // digit after a rejection returns them to primary.
                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(1)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_one",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(2)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_two",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                // The wider gap before the fourth slot splits the six digits into two groups of
                // three.
                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.seven))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(3)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_three",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(4)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_four",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(5)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_five",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }
            }

            // The keypad is hidden while loading, so the code cannot change while a request is in
            // flight.
            KeypadBackAndClear(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                    ),
                onDigitPressed = { digit: Int ->

                    if (uiState.code.length < 6) {

                        // Reached only while fewer than six digits are typed, so code.length never
                        // exceeds the slots shown above. The Int digit is appended as its decimal
                        // text, for example "12" + 3 gives "123".
                        onChangeCode(uiState.code + digit)
                    }
                },
                onBackRequest = {

                    if (uiState.code.isNotEmpty()) {

                        // The isNotEmpty guard keeps the take count from going negative. Only the
                        // last digit is removed, for example "123" becomes "12".
                        onChangeCode(uiState.code.take(n = uiState.code.length - 1))
                    }
                },
                onClearRequest = remember(onChangeCode) {
                    {

                        // This lambda reads no uiState, so it is remembered keyed only on
                        // onChangeCode. The digit and back lambdas read uiState.code and are
                        // rebuilt on each composition, so they never append to or trim a stale
                        // code.
                        onChangeCode(String.empty)
                    }
                },
                visible = !uiState.loading,
            )

            // The same loading flag drives this button's loading state, so resending and typing
            // are both unavailable at the same time.
            TextButton(
                text = "Reenviar código",
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.ariPaddingScheme.three),
                leadingIcon = AriIcons.Icons.Outlined.Arrows.refresh,
                isLoading = uiState.loading,
                onClick = onResendCodeRequest,
            )
        }

        // hasMoreContent reads the shared scroll state, so it updates as the user scrolls and
        // turns false once the end is reached.
        CardFooterPager(
            hasMoreContent = scrollState.canScrollForward,
            onBackActionRequest = onChangeStepRequest,
        )
    }
}
