/*
 * Renders two steppers side by side for a bundle section's minimum and maximum choice counts, and
 * reports each change as a modified copy of the section through onChangeSection. The held section
 * is never mutated, so the shown numbers change only when a new instance is built with the updated
 * section. The min stepper's add action can also raise max, while the max stepper receives the
 * current min as its lower bound.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.common.android.library.extensions_base.zero
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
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
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM

// Min/max choice editor shown inside the bundle section's AnimatedVisibility.
internal class ProductSectionItemBundleContent(private val bundleSection: BundleSectionVM, private val onChangeSection: ((BundleSectionVM) -> Unit)) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    // The outer row spans the full width, with top padding four and spacing five between the min
    // and max groups.
    Row(modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
        verticalAlignment = Alignment.CenterVertically) {
      // Each group pairs a label with its stepper, spaced by three.
      Row(horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
          verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(id = R.string.product_sections_section_choice_type_min),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge)
        // Counts go to Quantity as doubles with Int.zero decimals. Reduce subtracts one from min,
        // and no lower bound is passed to this stepper. For add, min 2 and max 2 become min 3 and
        // max 3, while min 2 and max 5 become min 3 and max 5.
        Quantity(value = bundleSection.min.toDouble(), decimals = Int.zero,
            onReduceClick = {
              onChangeSection.invoke(bundleSection.copy(min = bundleSection.min - Int.one))
            },
            onAddClick = {
              // Raising min above max pulls max up with it.
              onChangeSection.invoke(bundleSection.copy(max = if (bundleSection.max.isLt(bundleSection.min + Int.one))       bundleSection.min + Int.one
              else       bundleSection.max, min = bundleSection.min + Int.one))
            })
      }
      Row(horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
          verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(id = R.string.product_sections_section_choice_type_max),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge)
        // Reduce and add shift only max by one. Passing min here gives the stepper the section's
        // current minimum as its lower limit, so with min 3 it receives 3.0.
        Quantity(value = bundleSection.max.toDouble(), decimals = Int.zero,
            onReduceClick = {
              onChangeSection.invoke(bundleSection.copy(max = bundleSection.max - Int.one))
            },
            onAddClick = {
              onChangeSection.invoke(bundleSection.copy(max = bundleSection.max + Int.one))
            },
            min = bundleSection.min.toDouble())
      }
    }
  }
}
