package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.checkout.R

// Card content: external billing label followed by a forward arrow
private val externalBillingCardContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // The weight makes the label take only the width left after the arrow and the spacing, so
        // a long label wraps instead of pushing the arrow out of the card.
        Text(
            text = stringResource(R.string.checkout_custoemr_billing_information_side_sheet_external_billing),
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        // The arrow has no weight, so it is measured first and always keeps its full size at the
        // trailing edge. It is tinted primary, unlike the label's onSurfaceVariant.
        Icon(
            AriIcons.Icons.Outlined.Arrows.AltArrowRight,
            tint = MaterialTheme.ariColorScheme.primary
        )
    }
}

// List header for the saved billing information section
private val savedBillingInformationHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.checkout_custoemr_billing_information_side_sheet_saved_billing_information),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
}
