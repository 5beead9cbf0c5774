/*
 * Lays out empty placeholder blocks, drawn with shimmerEffect, for the payment-methods settings.
 * The public composable stacks three generic row placeholders, then a card section and a QR
 * section. From PaymentMethodsVM it reads only the two receive flags and the pinpad and qr
 * acquirers. The receive flags decide whether the nested acquirer placeholders are drawn, and each
 * acquirer's active flag animates an extra detail block in or out. isCompact is passed down to
 * every nested section and chooses between a narrow indent with stacked fields and a wide indent
 * with side-by-side columns.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.setting.presentation.model.PaymentMethodsVM

/**
 * Emits its children with no wrapping layout, so the caller's container decides how they are
 * arranged. The 36dp spacers only act as vertical gaps when the caller stacks its children
 * vertically, as a Column does. The skeleton's shape follows whatever values paymentMethods holds
 * when this is composed.
 */
@Composable
fun SettingsPaymentMethodsShimmerScreen(
    isCompact: Boolean,
    paymentMethods: PaymentMethodsVM
) {
    // The three plain item placeholders take no arguments, so they look the same in compact and
    // wide layouts.
    SettingsPaymentMethodsItemShimmerScreen()
    Spacer(modifier = Modifier.height(36.dp))
    SettingsPaymentMethodsItemShimmerScreen()
    Spacer(modifier = Modifier.height(36.dp))
    SettingsPaymentMethodsItemShimmerScreen()
    Spacer(modifier = Modifier.height(36.dp))
    // Only receiveCardPayments and the pinpad acquirer are passed on; the card section uses them
    // to decide how many nested rows to draw.
    SettingsPaymentMethodsCardShimmerScreen(
        isCompact = isCompact,
        receiveCardPayments = paymentMethods.receiveCardPayments,
        acquirer = paymentMethods.pinpad,
    )
    Spacer(modifier = Modifier.height(36.dp))
    // The QR section mirrors the card section but reads receiveQrPayments and the qr acquirer, and
    // it has no counterpart of the card section's external row.
    SettingsPaymentMethodsQrShimmerScreen(
        isCompact = isCompact,
        receiveQrPayments = paymentMethods.receiveQrPayments,
        acquirer = paymentMethods.qr,
    )
}

/**
 * One placeholder row: a weighted column holding a short bar above a 40dp bar, with a 64dp-wide
 * block at the end. The same three-block row is repeated inline in the acquirer, external and QR
 * acquirer placeholders, so changing its proportions here leaves those copies unchanged.
 */
@Composable
private fun SettingsPaymentMethodsItemShimmerScreen(
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives this column all the width left after the fixed 64dp box. For a 360dp
        // row that is 296dp, and the 16dp end padding leaves 280dp for the bars while keeping them
        // apart from the trailing box.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            // The theme's medium shape is passed so this bar's corners follow MaterialTheme rather
            // than the shape shimmerEffect uses when none is given. The 2dp top padding separates
            // it from the bar above.
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .shimmerEffect(
                        shape = MaterialTheme.shapes.medium
                    )
            )
        }
        // Fixed width keeps the trailing block the same size on any screen; only the weighted
        // column stretches.
        Box(
            modifier = Modifier
                .width(64.dp)
                .shimmerEffect()
        )
    }
}

/**
 * Always draws the section's own item placeholder. The acquirer and external placeholders are
 * added only when receiveCardPayments is true, so a false flag yields a single row.
 */
@Composable
private fun SettingsPaymentMethodsCardShimmerScreen(
    isCompact: Boolean,
    receiveCardPayments: Boolean,
    acquirer: AcquirerVM
) {
    SettingsPaymentMethodsItemShimmerScreen()
    if (receiveCardPayments) {
        SettingsPaymentMethodsCardAcquirerShimmerScreen(
            isCompact = isCompact,
            acquirer = acquirer
        )

        SettingsPaymentMethodsCardExternalShimmerScreen(
            isCompact = isCompact
        )
    }
}

@Composable
private fun SettingsPaymentMethodsCardAcquirerShimmerScreen(
    isCompact: Boolean,
    acquirer: AcquirerVM
) {
    // The indent places this row under the card item: compact gives 16dp start and 16dp top, while
    // wide gives 48dp start and 24dp top. The external row and the QR acquirer row use the same
    // values, so they line up.
    Row(
        modifier = Modifier
            .padding(
                start = if (isCompact) 16.dp else 48.dp,
                top = if (isCompact) 16.dp else 24.dp
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .shimmerEffect(
                        shape = MaterialTheme.shapes.medium
                    )
            )
        }
        Box(
            modifier = Modifier
                .width(64.dp)
                .shimmerEffect()
        )
    }
    // The detail block animates in or out when acquirer.active changes after first composition.
    // While it is hidden, its content is not composed and takes no space.
    AnimatedVisibility(
        visible = acquirer.active
    ) {
        // Compact stacks three field placeholders vertically, 16dp apart; wide places three of
        // them side by side in one row.
        if (isCompact) {
            // The 16dp start padding matches the compact indent of the row above, so the details
            // sit under it. Each shimmer bar is followed by a 2dp-padded box with no shimmer.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                )
            }
        }
        else {
            // The 48dp start matches the wide indent of the acquirer row, which keeps these
            // columns aligned under it.
            Row(
                modifier = Modifier
                    .padding(
                        start = 48.dp,
                        top = 16.dp
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weights 1, 1.5 and 1.5 split the row's content width in the ratio 2:3:3. With
                // 400dp available the columns get 100dp, 150dp and 150dp, and each column's
                // padding is taken from inside its share.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth()
                    )
                }
                // The middle column's 8dp on both sides, plus the outer columns' 8dp inner
                // padding, give 16dp between each neighbouring pair of bars.
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth()
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Same three-block row as the generic item, indented like the acquirer row. It has no part that
 * depends on a toggle, and it is drawn only inside the card section when card payments are
 * received.
 */
@Composable
private fun SettingsPaymentMethodsCardExternalShimmerScreen(
    isCompact: Boolean
) {
    Row(
        modifier = Modifier
            .padding(
                start = if (isCompact) 16.dp else 48.dp,
                top = if (isCompact) 16.dp else 24.dp
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .shimmerEffect(
                        shape = MaterialTheme.shapes.medium
                    )
            )
        }
        Box(
            modifier = Modifier
                .width(64.dp)
                .shimmerEffect()
        )
    }
}




/**
 * Always draws the QR item placeholder and adds the QR acquirer placeholder only when
 * receiveQrPayments is true.
 */
@Composable
private fun SettingsPaymentMethodsQrShimmerScreen(
    isCompact: Boolean,
    receiveQrPayments: Boolean,
    acquirer: AcquirerVM
) {
    SettingsPaymentMethodsItemShimmerScreen()
    if (receiveQrPayments) {
        SettingsPaymentMethodsQrAcquirerShimmerScreen(
            isCompact = isCompact,
            acquirer = acquirer
        )
    }
}

/**
 * Same layout as the card acquirer placeholder, but driven by the qr acquirer. The two are
 * separate copies, so a layout change made to one must be repeated in the other to keep the
 * sections matching.
 */
@Composable
private fun SettingsPaymentMethodsQrAcquirerShimmerScreen(
    isCompact: Boolean,
    acquirer: AcquirerVM
) {
    Row(
        modifier = Modifier
            .padding(
                start = if (isCompact) 16.dp else 48.dp,
                top = if (isCompact) 16.dp else 24.dp
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .shimmerEffect(
                        shape = MaterialTheme.shapes.medium
                    )
            )
        }
        Box(
            modifier = Modifier
                .width(64.dp)
                .shimmerEffect()
        )
    }
    // Visibility follows only the qr acquirer's active flag, independent of the pinpad acquirer,
    // so either detail block can show without the other.
    AnimatedVisibility(
        visible = acquirer.active
    ) {
        if (isCompact) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                )
            }
        }
        else {
            // Uses the same 48dp indent and 1 : 1.5 : 1.5 column split as the card acquirer's wide
            // layout; for example, a 320dp content width gives 80dp, 120dp and 120dp.
            Row(
                modifier = Modifier
                    .padding(
                        start = 48.dp,
                        top = 16.dp
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth()
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth()
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}
