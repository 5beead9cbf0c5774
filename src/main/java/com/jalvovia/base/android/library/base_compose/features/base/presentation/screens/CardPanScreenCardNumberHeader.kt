/*
 * Declares the header row of the card-number section as a composable lambda value with a
 * ColumnScope receiver. That receiver means it can only be invoked inside a Column-like scope, and
 * since it is internal, only within this module. The row fills the available width, centres its
 * children vertically, and puts a text label before four brand logos. All sizes, colours and
 * spacing come from theme values read at composition time.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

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
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.logos.R as LogosR
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.weightRow

// Card content: "card number" label followed by the accepted card brand logos
internal val CardPanScreenCardNumberHeader: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ))
    {
        // Only the label carries weightRow; each logo keeps the fixed theme iconSize, and every
        // gap in the row is the theme's padding `three`.
        Text(text = stringResource(R.string.card_number), modifier = Modifier.weightRow(), color = LocalAriTextColor.current, style = MaterialTheme.typography.labelLarge)
        // The logos appear in this order, each clipped to the theme's small shape at the same
        // size, so any new logo needs the same clip and iconSize to match the others.
        Image(painter = painterResource(LogosR.drawable.logo_square_visa), modifier = Modifier.clip(MaterialTheme.shapes.small),
            size = MaterialTheme.ariDefaultSize.iconSize)
        // Each logo adds iconSize plus one padding gap to the fixed part of the row. With five
        // children there are four gaps in total, counting the one after the label.
        Image(painter = painterResource(LogosR.drawable.logo_square_master_card), modifier = Modifier.clip(MaterialTheme.shapes.small),
            size = MaterialTheme.ariDefaultSize.iconSize)
        // The logos come from the LogosR alias and the label string from the styles R. The two
        // aliases refer to different resource classes and must not be swapped.
        Image(painter = painterResource(LogosR.drawable.logo_square_amex), modifier = Modifier.clip(MaterialTheme.shapes.small),
            size = MaterialTheme.ariDefaultSize.iconSize)
        // spacedBy adds gaps only between children, so no gap follows this last logo.
        Image(painter = painterResource(LogosR.drawable.logo_square_diners_club), modifier = Modifier.clip(MaterialTheme.shapes.small),
            size = MaterialTheme.ariDefaultSize.iconSize)
    }
}
