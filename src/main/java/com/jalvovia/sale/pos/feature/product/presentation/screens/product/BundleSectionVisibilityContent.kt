/*
 * Draws two labelled steppers that edit a bundle section's minimum and maximum number of choices.
 * No state is kept here: each tap builds a changed copy of the section and hands it to the
 * callback, so the caller must feed the new section back for the numbers to move. The top-level
 * function wraps the class and calls its invoke from inside the caller's AnimatedVisibilityScope.
 * The code tries to keep min no greater than max: raising min can lift max, and the max stepper is
 * given min as its lower bound.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.common.android.library.extensions_base.zero
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM

/**
 * Holds only the section shown and the change callback, so each recomposition draws whatever
 * section the caller last passed in.
 */
internal class BundleSectionVisibilityContent(
    private val bundleSection: BundleSectionVM,
    private val onChangeSection: (BundleSectionVM) -> Unit
) {
    @Composable
    internal operator fun AnimatedVisibilityScope.invoke() {
        // The click lambdas below build their copies from these captured values, so each tap works
        // from the section as it was when this frame was drawn.
        val vm = bundleSection
        val onChangeSection = onChangeSection
        // Stacks the min row above the max row, both full width, with theme spacing between them.
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    stringResource(R.string.product_sections_section_choice_type_min),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Shows min as a whole number, since decimals is zero and the value is turned into
                // a Double for Quantity. Adding to min 3 with max 3 yields min 4 and max 4, while
                // the same tap with max 6 yields min 4 and max 6.
                com.jalvovia.common.android.library.ui_compose.ui.Quantity(
                    value = vm.min.toDouble(),
                    decimals = Int.zero,
                    onReduceClick = {
                        onChangeSection(vm.copy(min = vm.min - Int.one))
                    },
                    onAddClick = {
                        // Raising the minimum also raises the maximum if it would fall below it
                        onChangeSection(
                            vm.copy(
                                min = vm.min + Int.one,
                                max = if (vm.max.isLt(vm.min + Int.one)) vm.min + Int.one else vm.max
                            )
                        )
                    }
                )

            }
            // Uses the same row layout as the min row, so the two labels and steppers line up.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    stringResource(R.string.product_sections_section_choice_type_max),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Each tap on the max stepper changes only max by one. The current min is passed
                // as this stepper's min argument.
                com.jalvovia.common.android.library.ui_compose.ui.Quantity(
                    value = vm.max.toDouble(),
                    decimals = Int.zero,
                    onReduceClick = {
                        onChangeSection(vm.copy(max = vm.max - Int.one))
                    },
                    onAddClick = {
                        onChangeSection(vm.copy(max = vm.max + Int.one))
                    },
                    min = vm.min.toDouble()
                )

            }
        }
    }
}

/**
 * Min and max steppers of a multiple-choice section, drawn inside the caller's AnimatedVisibility.
 */
@Composable
internal fun AnimatedVisibilityScope.ProductSectionItemChoiceMultipleContent(
    bundleSection: BundleSectionVM,
    onChangeSection: (BundleSectionVM) -> Unit
) = with(BundleSectionVisibilityContent(bundleSection, onChangeSection)) { invoke() }
