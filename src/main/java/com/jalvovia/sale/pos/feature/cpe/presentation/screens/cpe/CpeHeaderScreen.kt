/*
 * Draws a card that heads a CPE detail view, plus a loading placeholder with the same layout.
 * CpeHeaderScreen stacks three centered lines (the invoice type name, a fixed voucher-number label
 * and the voucher number) and then a colored status tag built by CpeHeaderStatus.
 * CpeHeaderShimmerScreen keeps the same label but swaps the type and number for gray bars swept by
 * an animated gradient. The caller chooses which card to show, and no state is shared between
 * them. The previews render each card in a compact portrait theme and an expanded landscape theme.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.cpe.R

/**
 * The caller's modifier goes only on the outer card, while the inner column always fills the card
 * width inside 16 dp of padding, so the caller controls outer size and placement only.
 */
@Composable
fun CpeHeaderScreen(
    modifier: Modifier,
    typeInvoice: TypeInvoiceEnum,
    voucherNumber: String,
    cpeStatus: CpeStatusEnum,
) {
    OutlinedCard(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // baseName is passed to stringResource, so it must be a string resource id; the text
            // is centered across the full width even though the column aligns its children to the
            // start.
            Text(
                text = stringResource(typeInvoice.baseName),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = stringResource(R.string.cpe_voucher_number),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
            // The number is shown exactly as given, with no formatting, and sits 2 dp below its
            // label.
            Text(
                text = voucherNumber,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            // This is declared as a ColumnScope extension so that the tag can center itself with
            // align, overriding the column's start alignment.
            CpeHeaderStatus(cpeStatus = cpeStatus)
        }
    }
}

@Composable
fun CpeHeaderShimmerScreen(
    modifier: Modifier,
) {
    OutlinedCard(
        modifier = modifier,
    ) {
        // The edge stops have alpha 0.6 and the middle stop 0.2, so the gradient shows as a
        // lighter band between darker edges.
        val shimmerColors = listOf(
            Color.LightGray.copy(alpha = 0.6f),
            Color.LightGray.copy(alpha = 0.2f),
            Color.LightGray.copy(alpha = 0.6f),
        )

        val transition = rememberInfiniteTransition(
            label = "shimmer"
        )
        // This runs from 0 to 400 over 1200 ms, and Restart makes it jump back to 0 instead of
        // reversing. The tween uses its default easing, so at 600 ms the value is not exactly 200.
        val animTranslation by transition.animateFloat(
            initialValue = 0f,
            targetValue = 400f,
            animationSpec = infiniteRepeatable(
                animation = tween(1200),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmer"
        )

        // The gradient runs horizontally, in pixels, from the animated x to x + 200. For example,
        // at 400 the light band spans x = 400..600. Outside that span, the default clamp tile mode
        // repeats the 0.6-alpha end colors.
        val shimmerBrush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(animTranslation, 0f),
            end = Offset(animTranslation + 200f, 0f)
        )
        // This outer column has no padding of its own; the inner column supplies the 16 dp padding
        // and the 8 dp spacing between rows.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed placeholder text only gives the bar a height of one text line; the
                // shimmer brush is painted behind it as a rounded background.
                Text(
                    text = "Document Type",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerBrush, shape = RoundedCornerShape(8.dp))
                )

                // The label uses the same resource and style as in CpeHeaderScreen, so it stays
                // steady while the bars above and below it shimmer.
                Text(
                    text = stringResource(R.string.cpe_voucher_number),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )

                // A dash at 40 % of the width stands in for the voucher number and gives a shorter
                // bar than the full-width type bar.
                Text(
                    text = "-",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .background(shimmerBrush, shape = RoundedCornerShape(8.dp))
                )
            }
        }
    }
}

/**
 * Both when blocks are expressions over the enum with no else branch, so the compiler requires
 * every status to be mapped in each block before the code builds.
 */
@Composable
private fun ColumnScope.CpeHeaderStatus(cpeStatus: CpeStatusEnum) {
    // Several statuses share a color: Accepted and AcceptedBySummary use success, the two
    // pending-response states use warning, and InternalBillingProviderError and
    // SerialSequenceAlreadyUsed use alert.
    val containerColor = when (cpeStatus) {
        CpeStatusEnum.Accepted -> MaterialTheme.ariColorScheme.success
        CpeStatusEnum.AcceptedBySummary -> MaterialTheme.ariColorScheme.success
        CpeStatusEnum.InternalBillingProviderError -> MaterialTheme.ariColorScheme.alert
        CpeStatusEnum.PendingResponse -> MaterialTheme.ariColorScheme.warning
        CpeStatusEnum.PendingSending -> MaterialTheme.ariColorScheme.neutral
        CpeStatusEnum.Rejected -> MaterialTheme.ariColorScheme.error
        CpeStatusEnum.PendingRegularization -> MaterialTheme.ariColorScheme.safe
        CpeStatusEnum.PendingCustomerResponse -> MaterialTheme.ariColorScheme.warning
        CpeStatusEnum.SerialSequenceAlreadyUsed -> MaterialTheme.ariColorScheme.alert
        CpeStatusEnum.Regularized -> MaterialTheme.ariColorScheme.safeVariant
    }
    // Each branch must use the "on" partner of the container color chosen above, so that the label
    // stays readable; a change to one block needs the matching change here.
    val textColor = when (cpeStatus) {
        CpeStatusEnum.Accepted -> MaterialTheme.ariColorScheme.onSuccess
        CpeStatusEnum.AcceptedBySummary -> MaterialTheme.ariColorScheme.onSuccess
        CpeStatusEnum.InternalBillingProviderError -> MaterialTheme.ariColorScheme.onAlert
        CpeStatusEnum.PendingResponse -> MaterialTheme.ariColorScheme.onWarning
        CpeStatusEnum.PendingSending -> MaterialTheme.ariColorScheme.onNeutral
        CpeStatusEnum.Rejected -> MaterialTheme.ariColorScheme.onError
        CpeStatusEnum.PendingRegularization -> MaterialTheme.ariColorScheme.onSafe
        CpeStatusEnum.PendingCustomerResponse -> MaterialTheme.ariColorScheme.onWarning
        CpeStatusEnum.SerialSequenceAlreadyUsed -> MaterialTheme.ariColorScheme.onAlert
        CpeStatusEnum.Regularized -> MaterialTheme.ariColorScheme.onSafeVariant
    }


    // The label comes from the status's own string resource and sits 4 dp below the voucher
    // number.
    Tag(
        label = stringResource(cpeStatus.baseName),
        modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.CenterHorizontally),
        containerColor = containerColor,
        contentColor = textColor,
    )

}

/**
 * Compact preview showing an invoice whose status is PendingSending, which gets neutral colors.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeHeaderScreen_Compact_Screen() {
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Compact,
    ) {
        CpeHeaderScreen(
            modifier = Modifier,
            typeInvoice = TypeInvoiceEnum.Invoice,
            voucherNumber = "00-00034234",
            cpeStatus = CpeStatusEnum.PendingSending,
        )
    }
}

/**
 * Expanded preview showing a ticket whose status is PendingCustomerResponse, which gets warning
 * colors.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CpeHeaderScreen_Expanded_Screen() {
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Expanded,
    ) {
        CpeHeaderScreen(
            modifier = Modifier,
            typeInvoice = TypeInvoiceEnum.Ticket,
            voucherNumber = "00-548742384",
            cpeStatus = CpeStatusEnum.PendingCustomerResponse,
        )
    }
}

/**
 * Compact preview of the loading card; the animation only moves in interactive preview or at
 * runtime.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeHeaderShimmerScreen_Compact_Screen() {
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Compact,
    ) {
        CpeHeaderShimmerScreen(
            modifier = Modifier,
        )
    }
}

/**
 * Expanded preview of the loading card, where the bars stretch to the wider window.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CpeHeaderShimmerScreen_Expanded_Screen() {
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Expanded,
    ) {
        CpeHeaderShimmerScreen(
            modifier = Modifier,
        )
    }
}
