/*
 * Shows a payment card number as an outlined, tappable card with two layouts. The public function
 * compares the brand with None and hands that Boolean to AnimatedContent, which animates only when
 * it flips. With no brand, only a pen icon is shown; otherwise a row holds the brand-formatted
 * number, a brand logo and a pen icon. Both layouts forward taps to the caller's callback and
 * respect the enabled flag.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.extensions_base.formatter
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.logos.R
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * The two private overloads below share this name and are chosen by their parameter lists, so
 * changing their signatures can change which one a call resolves to.
 */
@Composable
fun CardPanScreen(
    onChangeCardPanRequest: () -> Unit,
    pan: String,
    cardBrandType: CardBrandTypeEnum,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    AnimatedContent(
        targetState = cardBrandType == CardBrandTypeEnum.None,
        label = "animated_content_label",
        modifier = modifier,
    ) { isCardBrandTypeNone ->
        when {
            // This branch passes no pan, so the number is hidden entirely while the brand is None.
            isCardBrandTypeNone -> CardPanScreen(
                enabled = enabled,
                onChangeCardPanRequest = onChangeCardPanRequest
            )
            else -> CardPanScreen(
                pan = pan,
                cardBrandType = cardBrandType,
                enabled = enabled,
                onChangeCardPanRequest = onChangeCardPanRequest
            )
        }
    }
}

@Composable
private fun CardPanScreen(
    onChangeCardPanRequest: () -> Unit,
    enabled: Boolean,
) {
    OutlinedCard(
        onClick = onChangeCardPanRequest,
        enabled = enabled,
    ) {
        Icon(
            imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
            tint = LocalAriTextColor.current,
            modifier = Modifier.padding(
                all = MaterialTheme.ariDefaultSize.horizontalPaddingSmall
            ),
        )
    }
}

@Composable
private fun CardPanScreen(
    pan: String,
    cardBrandType: CardBrandTypeEnum,
    enabled: Boolean,
    onChangeCardPanRequest: () -> Unit
) {
    OutlinedCard(
        onClick = onChangeCardPanRequest,
        enabled = enabled,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = cardBrandType.formatter(pan),
                modifier = Modifier.weightRow(),
                color = LocalAriTextColor.current,
                style = MaterialTheme.typography.labelLarge,
            )
            Image(
                painter = painterResource(
                    id = when (cardBrandType) {
                        CardBrandTypeEnum.Amex -> R.drawable.logo_square_amex
                        CardBrandTypeEnum.MasterCard -> R.drawable.logo_square_master_card
                        CardBrandTypeEnum.DinersClub -> R.drawable.logo_square_diners_club
                        else -> R.drawable.logo_square_visa
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small),
                size = MaterialTheme.ariDefaultSize.iconSize,
            )
            // No click handler is given to this icon; taps are handled by the enclosing card.
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                enabled = enabled,
            )
        }
    }
}
