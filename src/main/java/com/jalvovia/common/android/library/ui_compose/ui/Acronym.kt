/*
 * Draws a circular avatar showing two uppercase initials taken from a first and last name, with an
 * optional remote image layered over them. Acronym first derives the two characters, using
 * calculateCharacter when only one name field holds text. It then picks a diameter from the
 * requested UiSizeEnum and the theme's window size, and colors from isActive. acronymUIBoxModifier
 * turns those values into the circular box that holds the initials and the image. The previews at
 * the end render one fixed name at each size on three screen classes.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.extensions_base.blankSpace
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumPortrait
import com.jalvovia.common.android.library.styles_compose.utils.grayScale
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum

/**
 * isActive switches the border, background, text color and image filter together between the
 * active colors and the scheme's disabled or outline colors. The contrastColor default follows the
 * system dark theme.
 */
@Composable
fun Acronym(
    firstName: String,
    lastName: String,
    modifier: Modifier = Modifier,
    use: UiSizeEnum = UiSizeEnum.Small,
    primaryColor: Color = MaterialTheme.ariColorScheme.primary,
    contrastColor: Color = if (isSystemInDarkTheme()) Color.Black else Color.White,
    imageUrl: String? = null,
    isActive: Boolean = true
) {
    val firstAcronymCharacter: String
    val secondAcronymCharacter: String
    // With both names blank, two dashes are shown so the circle never holds empty text.
    if (firstName.isBlank() && lastName.isBlank()) {
        firstAcronymCharacter = String.dash
        secondAcronymCharacter = String.dash
    } else if (firstName.isBlank()) {
        // Trimming before the split keeps token 0 non-empty, so indexing its first character is
        // valid once the name is known not to be blank. For example, lastName "Doe" gives "D" plus
        // calculateCharacter(["Doe"]) = "O", so "DO".
        val lastNameSplit = lastName.trim().split(String.blankSpace)
        firstAcronymCharacter = lastNameSplit[0].trim()[0].toString().uppercase()
        secondAcronymCharacter = calculateCharacter(lastNameSplit)
    } else {
        val firstNameSplit = firstName.trim().split(String.blankSpace)
        firstAcronymCharacter = firstNameSplit[0].trim()[0].toString().uppercase()
        // A non-blank last name always supplies the second initial, so "Jane" and "Doe" give "JD".
        // Otherwise the first name alone is used, so "Jane Mary" gives "JM" and "Jane" gives "JA".
        secondAcronymCharacter =
            if (lastName.isNotBlank()) {
                lastName.trim()[0].toString().uppercase()
            } else {
                calculateCharacter(firstNameSplit)
            }
    }

    // The diameter grows with both the requested use and the window class. Small keeps sizes.four
    // on every class except Totem.
    val screenSize = MaterialTheme.windowSize
    val sizes = MaterialTheme.ariObjectSize
    val imageSize: Dp =
        when (use) {
            UiSizeEnum.Small ->
                when (screenSize) {
                    WindowSizeEnum.Compact -> sizes.four
                    WindowSizeEnum.Medium -> sizes.four
                    WindowSizeEnum.Expanded -> sizes.four
                    WindowSizeEnum.Totem -> sizes.five
                }
            UiSizeEnum.Medium ->
                when (screenSize) {
                    WindowSizeEnum.Compact -> sizes.five
                    WindowSizeEnum.Medium -> sizes.five
                    WindowSizeEnum.Expanded -> sizes.six
                    WindowSizeEnum.Totem -> sizes.ten
                }
            UiSizeEnum.Large ->
                when (screenSize) {
                    WindowSizeEnum.Compact -> sizes.seven
                    WindowSizeEnum.Medium -> sizes.eight
                    WindowSizeEnum.Expanded -> sizes.eleven
                    WindowSizeEnum.Totem -> sizes.fourteen
                }
        }

    // Large gets the thicker ring. The same width is used to pad the image below, which keeps the
    // image inside the border.
    val borderWidth: Dp =
        when (use) {
            UiSizeEnum.Small -> Dp.one
            UiSizeEnum.Medium -> Dp.one
            UiSizeEnum.Large -> Dp.two
        }

    // An active border is the contrast color at 30% opacity, so the ring stays faint against the
    // primary background.
    val borderColor =
        if (isActive) {
            contrastColor.copy(alpha = 0.3f)
        } else {
            MaterialTheme.ariColorScheme.outline
        }

    val backgroundColor =
        if (isActive) {
            primaryColor
        } else {
            MaterialTheme.ariColorScheme.surfaceDisabled
        }

    val modifierMain =
        acronymUIBoxModifier(
            modifier,
            imageSize,
            borderWidth,
            borderColor,
            backgroundColor
        )

    val textStyle =
        when (use) {
            UiSizeEnum.Small -> MaterialTheme.typography.labelSmall
            UiSizeEnum.Medium -> MaterialTheme.typography.titleMedium
            UiSizeEnum.Large -> MaterialTheme.typography.headlineSmall
        }

    // Despite its name, contentAlpha holds the initials' text color: onPrimary when active, and
    // the scheme's disabled color otherwise.
    val contentAlpha =
        if (isActive) {
            MaterialTheme.ariColorScheme.onPrimary
        } else {
            MaterialTheme.ariColorScheme.disabled
        }

    val context = LocalContext.current
    Box(
        modifier = modifierMain,
        contentAlignment = Alignment.Center
    ) {
        // Full width with centred alignment keeps the initials centred in the circle. maxLines of
        // Int.one stops them from wrapping when the style is wide for the diameter.
        Text(
            text = firstAcronymCharacter + secondAcronymCharacter,
            modifier = Modifier.fillMaxWidth(),
            color = contentAlpha,
            textAlign = TextAlign.Center,
            maxLines = Int.one,
            style = textStyle
        )
        // The image comes after the Text, so once it loads it paints over the initials. When
        // nothing is drawn, the initials stay visible. Padding by borderWidth before the circular
        // clip keeps the border ring uncovered.
        AsyncImage(
            model = ImageRequest.Builder(context).data(imageUrl).build(),
            contentDescription = null,
            modifier = Modifier
                .padding(borderWidth)
                .fillMaxSize()
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.grayScale(isActive)
        )
    }
}

/**
 * Applies [Modifier.size], a circular clip, a circular [Modifier.background] and a circular [Modifier.border].
 */
private fun acronymUIBoxModifier(
    modifier: Modifier,
    size: Dp,
    borderWidth: Dp,
    borderColor: Color,
    background: Color
): Modifier = modifier
    .size(size)
    .clip(CircleShape)
    .background(background, CircleShape)
    .border(borderWidth, borderColor, CircleShape)

/**
 * calculateCharacter works out the second initial from the tokens of a single name. If there is
 * one token, it takes that token's second letter, so ["Jane"] gives "A".
 */
private fun calculateCharacter(list: List<String>): String = if (list.size < Int.two) {
    // A single token shorter than two characters, such as ["J"], has no second letter, so a dash
    // is returned.
    if (list[0].trim().length < Int.two) {
        String.dash
    } else {
        list[0].trim()[1].toString().uppercase()
    }
} else {
    // If there are several tokens, the first non-blank one after the first supplies the letter, so
    // ["Mary", "Ann"] gives "A". Blank tokens come from repeated separators and are skipped.
    list.drop(1).first { it.isNotBlank() }.trim()[0].toString().uppercase()
}

// ================== FOR PREVIEW ======================
@Composable
@PreviewNoUiCompactPortrait
private fun AcronymUI_Compact_Small_Preview() = PreviewCompactScreen {
    // Each preview passes the same "Jane" and "Doe" names, so the display is always "JD" and only
    // the size and window class vary between previews.
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Small
    )
}

/**
 * This is the Compact window at Medium use, which maps to sizes.five with titleMedium text.
 */
@Composable
@PreviewNoUiCompactPortrait
private fun AcronymUI_Compact_Medium_Preview() = PreviewCompactScreen {
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Medium
    )
}

/**
 * This is the Compact window at Large use, which gives sizes.seven, a Dp.two border and
 * headlineSmall text.
 */
@Composable
@PreviewNoUiCompactPortrait
private fun AcronymUI_Compact_Large_Preview() = PreviewCompactScreen {
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Large
    )
}

/**
 * In the Medium window, Small use still resolves to sizes.four, the same as in Compact.
 */
@Composable
@PreviewNoUiMediumPortrait
private fun AcronymUI_Medium_Small_Preview() = PreviewMediumScreen {
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Small
    )
}

@Composable
@PreviewNoUiMediumPortrait
private fun AcronymUI_Medium_Medium_Preview() = PreviewMediumScreen {
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Medium
    )
}

/**
 * In the Medium window, Large use maps to sizes.eight, one step above Compact.
 */
@Composable
@PreviewNoUiMediumPortrait
private fun AcronymUI_Medium_Large_Preview() = PreviewMediumScreen {
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Large
    )
}

/**
 * In the Expanded window, Small use keeps sizes.four. Only Totem raises Small to sizes.five.
 */
@Composable
@PreviewNoUiExpandedLandscape
private fun AcronymUI_Expanded_Small_Preview() = PreviewExpandedScreen {
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Small
    )
}

/**
 * In the Expanded window, Medium use is the first case that moves past sizes.five, to sizes.six.
 */
@Composable
@PreviewNoUiExpandedLandscape
private fun AcronymUI_Expanded_Medium_Preview() = PreviewExpandedScreen {
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Medium
    )
}

@Composable
@PreviewNoUiExpandedLandscape
private fun AcronymUI_Expanded_Large_Preview() = PreviewExpandedScreen {
    // This is the largest previewed case, sizes.eleven. The Totem class is not previewed, so its
    // sizes.fourteen diameter is not shown.
    Acronym(
        firstName = "Jane",
        lastName = "Doe",
        use = UiSizeEnum.Large
    )
}
