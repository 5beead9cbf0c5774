/*
 * Builds the ColumnScope content lambda for one saved card: a full-width row, centered vertically
 * with fixed theme spacing between children, holding the brand logo, the card's mask text and its
 * month/year. It reads only the given CardTokenResponse and theme values, and the list item
 * composable runs it inside an OutlinedCard.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.logos.R as CommonLogosR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse

/**
 * Card row: brand logo, masked number and expiration date
 */
@Composable
internal fun cardTokenCardContent(
    cardToken: CardTokenResponse
): @Composable ColumnScope.() -> Unit = {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The logo is clipped to the theme's small shape and drawn at the shared icon size.
        Image(
            painter = painterResource(
                id = when (cardToken.cardBrandType) {
                    // The drawable follows the card brand; Amex, MasterCard and DinersClub each
                    // have their own square logo.
                    CardBrandTypeEnum.Amex -> CommonLogosR.drawable.logo_square_amex
                    CardBrandTypeEnum.MasterCard -> CommonLogosR.drawable.logo_square_master_card
                    // Every other brand, including Visa and any value not listed here, falls back
                    // to the Visa logo.
                    CardBrandTypeEnum.DinersClub -> CommonLogosR.drawable.logo_square_diners_club
                    else -> CommonLogosR.drawable.logo_square_visa
                }
            ),
            modifier = Modifier.clip(MaterialTheme.shapes.small),
            size = MaterialTheme.ariDefaultSize.iconSize
        )

        // As the only weighted child, the mask text takes the width the logo and date leave, which
        // pushes the date to the end of the row.
        Text(
            text = cardToken.mask,
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant
        )

        // The positional %s format joins month and year with a slash and adds no padding, so month
        // 4 and year 27 give 4/27.
        Text(
            text = "%1\$s/%2\$s".format(cardToken.month, cardToken.year),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant
        )

    }

}
