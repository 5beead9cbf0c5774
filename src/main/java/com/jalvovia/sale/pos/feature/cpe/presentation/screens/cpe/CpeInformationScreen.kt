/*
 * Renders a summary card for a CPE record (establishment, cash register, cashier, sale, issue date
 * and total, read from a CpeVM) and a loading placeholder that uses the same card frame. Both
 * public entry points wrap their content in a full-width OutlinedCard and choose a compact or
 * expanded body from the caller's isCompact flag, so window-size detection happens outside this
 * code. Most labels and values go through the shared CpeInformationTitle and CpeInformationValue
 * helpers. The shimmer bodies copy the grid of the matching data body, so switching from loading
 * to loaded keeps the layout in place.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import com.jalvovia.common.android.library.enums.CurrencyEnum
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM

/**
 * The caller chooses the layout with isCompact, and nothing here reads the window size. Pass the
 * same flag to CpeInformationShimmerScreen so that the loading card and the loaded card have the
 * same shape.
 */
@Composable
fun CpeInformationScreen(
    isCompact: Boolean,
    cpe: CpeVM
) {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (isCompact) {
            CpeInformationCompactScreen(
                vm = cpe
            )
        } else {
            CpeInformationExpandedScreen(
                vm = cpe
            )
        }
    }
}

/**
 * Takes no CpeVM, only the layout flag, so it can be shown before any data exists. It uses the
 * same full-width OutlinedCard as CpeInformationScreen, so the card outline stays the same when
 * the content is swapped.
 */
@Composable
fun CpeInformationShimmerScreen(
    isCompact: Boolean
) {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (isCompact) {
            CpeInformationCompactShimmerScreen()
        } else {
            CpeInformationExpandedShimmerScreen()
        }
    }
}

/**
 * Stacks four bands: the establishment across the full width, then cash register beside cashier,
 * then sale beside issue date, and finally the total line.
 */
@Composable
private fun CpeInformationCompactScreen(
    vm: CpeVM
) {
    // The padding comes before fillMaxWidth, so the content is inset 16dp on every side and fills
    // the width that remains.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {

        CpeInformationTitle(
            text = stringResource(id = R.string.cpe_information_establishment)
        )
        CpeInformationValue(
            text = vm.establishmentName.ifNullOrBlankDash()
        )

        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        ) {
            // weight(1f) comes before the padding, so each column first gets exactly half of the
            // row and the padding is taken out of that share. The two columns stay equal in width,
            // and the 4dp end padding plus the 4dp start padding of the neighbour leave an 8dp gap
            // between them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_cash_register)
                )
                CpeInformationValue(
                    text = vm.deviceName.ifNullOrBlankDash()
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_cashier)
                )
                CpeInformationValue(
                    text = vm.cashierName.ifNullOrBlankDash()
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_sale)
                )
                CpeInformationValue(
                    text = vm.orderNumber.ifNullOrBlankDash()
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_issue_date)
                )
                CpeInformationValue(
                    text = vm.issueDate.ifNullOrBlankDash()
                )
            }
        }

        // The label uses labelMedium and the amount uses titleSmall, which have different line
        // heights, so the two are centred vertically to sit on one visual line.
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row measures the unweighted amount first and then gives the weighted label the width
            // that is left. This pushes the amount to the right edge, and the label can never
            // squeeze it.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(id = R.string.cpe_information_total),

                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
            // The amount is formatted by toStringCurrencyWithSymbol using the record's own
            // currency. For example, the previews pass a total of 0.0 with CurrencyEnum.Pen.
            Text(
                text = vm.total.toStringCurrencyWithSymbol(
                    currency = vm.currency
                ),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
        }

    }
}

/**
 * Lays out a single row of six equal columns in the same field order as the compact body, with the
 * total in the last column.
 */
@Composable
private fun CpeInformationExpandedScreen(
    vm: CpeVM
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Each of the six columns gets one sixth of the row width. The first five give up 8dp
            // at their end as a gap. The last column has no end padding, so the right-aligned
            // total sits on the card's 16dp inset.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_establishment)
                )
                CpeInformationValue(
                    text = vm.establishmentName.ifNullOrBlankDash()
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_cash_register)
                )
                CpeInformationValue(
                    text = vm.deviceName.ifNullOrBlankDash()
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_cashier)
                )
                CpeInformationValue(
                    text = vm.cashierName.ifNullOrBlankDash()
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_sale)
                )
                CpeInformationValue(
                    text = vm.orderNumber.ifNullOrBlankDash()
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_issue_date)
                )
                CpeInformationValue(
                    text = vm.issueDate.ifNullOrBlankDash()
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // The End alignment puts the title directly above the right-aligned amount below
                // it.
                CpeInformationTitle(
                    text = stringResource(id = R.string.cpe_information_total),
                    textAlign = TextAlign.End
                )
                // This is written as a plain Text instead of CpeInformationValue so it can use
                // titleSmall, which matches the compact total, and align to the end. fillMaxWidth
                // is needed for TextAlign.End to have any visible effect. No overflow is set, so
                // the Text default applies after Int.two lines.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = vm.total.toStringCurrencyWithSymbol(
                        currency = vm.currency
                    ),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall,
                    textAlign = TextAlign.End,
                    maxLines = Int.two
                )
            }
        }
    }
}

/**
 * Draws every field label in the primary colour with labelMedium. fillMaxWidth gives the text the
 * whole column width, so a non-default textAlign such as End actually moves it.
 */
@Composable
private fun CpeInformationTitle(
    text: String,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = text,
        color = MaterialTheme.ariColorScheme.primary,
        style = MaterialTheme.typography.labelMedium,
        textAlign = textAlign
    )
}

/**
 * Draws every field value except the expanded total 2dp below its title. Ellipsis together with
 * maxLines of Int.two marks long names as cut instead of letting them grow the row without limit.
 */
@Composable
private fun CpeInformationValue(
    text: String
) {
    Text(
        modifier = Modifier
            .padding(top = 2.dp)
            .fillMaxWidth(),
        text = text,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
        overflow = TextOverflow.Ellipsis,
        maxLines = Int.two
    )
}

/**
 * Mirrors the compact data body: one full-width title and value pair, then two rows of two pairs
 * with the same 4dp inner paddings.
 */
@Composable
private fun CpeInformationCompactShimmerScreen(

) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {

        CpeInformationTitleShimmer()
        CpeInformationValueShimmer()

        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }
        }

        // Two equal boxes stand in for the total label and the amount, each taking half the row
        // with 8dp inner padding, so the gap is 16dp. In the data row, by contrast, the amount
        // only takes its own width.
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
                    .shimmerEffect()
            )
        }

    }
}

/**
 * Six equal columns, the first five with 8dp end padding, match the expanded data body. The last
 * placeholder spans its column instead of being right-aligned.
 */
@Composable
private fun CpeInformationExpandedShimmerScreen(

) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }

            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                CpeInformationTitleShimmer()
                CpeInformationValueShimmer()
            }
        }
    }
}

/**
 * The padding comes before fillMaxWidth, so this bar is 16dp shorter than the value bar beneath
 * it, and the pair reads as a label over a value. The Box has no content and no height modifier
 * here, so any visible height comes from shimmerEffect.
 */
@Composable
private fun CpeInformationTitleShimmer(

) {
    Box(
        modifier = Modifier
            .padding(end = 16.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )
}

/**
 * The 2dp top offset is the same as in CpeInformationValue, so each bar sits where the text it
 * replaces will appear.
 */
@Composable
private fun CpeInformationValueShimmer(

) {
    Box(
        modifier = Modifier
            .padding(top = 2.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )
}

/**
 * Renders the compact card with a sample CpeVM that has a short word in every text field and a
 * total of 0.0 in CurrencyEnum.Pen. The Compact window size matches isCompact = true.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeInformationScreen_Compact_Screen() {
    AriTheme(
        windowSize = WindowSizeEnum.Compact
    ) {
        CpeInformationScreen(
            isCompact = true,
            cpe = CpeVM(
                establishmentName = "one",
                orderNumber = "two",
                deviceName = "three",
                cashierName = "four",
                issueDate = "five",
                total = 0.0,
                currency = CurrencyEnum.Pen
            )
        )
    }
}

/**
 * Pairs the Expanded window size with isCompact = false and uses the same sample record as the
 * compact preview, so the two layouts can be compared field by field.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CpeInformationScreen_Expanded_Screen() {
    AriTheme(
        windowSize = WindowSizeEnum.Expanded
    ) {
        CpeInformationScreen(
            isCompact = false,
            cpe = CpeVM(
                establishmentName = "one",
                orderNumber = "two",
                deviceName = "three",
                cashierName = "four",
                issueDate = "five",
                total = 0.0,
                currency = CurrencyEnum.Pen
            )
        )
    }
}

/**
 * The shimmer previews need no CpeVM and only set the layout flag to match the theme's window
 * size.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeInformationShimmerScreen_Compact_Screen() {
    AriTheme(
        windowSize = WindowSizeEnum.Compact
    ) {
        CpeInformationShimmerScreen(
            isCompact = true
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CpeInformationShimmerScreen_Expanded_Screen() {
    AriTheme(
        windowSize = WindowSizeEnum.Expanded
    ) {
        CpeInformationShimmerScreen(
            isCompact = false
        )
    }
}
