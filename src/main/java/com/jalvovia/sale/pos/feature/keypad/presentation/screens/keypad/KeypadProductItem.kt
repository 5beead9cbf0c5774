/*
 * Draws one product tile of a keypad grid as an outlined card that fills the cell's width and
 * takes its height from the given aspect ratio. The card accepts clicks only while the product is
 * available. The public composable picks a compact or expanded body from the keypad size and hands
 * its ColumnScope to a private helper, so the helper can use weight. Each body stacks a name area
 * above a price strip whose text, colours and alignment follow from availability and product type.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM

@Composable
fun KeypadProductItem(
	keypad: KeypadProductVM,
	ratio: Float,
	keypadSize: KeypadSizeEnum,
	onClick: () -> Unit,
) {
	// Because enabled follows availability, an unavailable product's tile ignores taps and takes
	// the card's disabled styling.
	OutlinedCard(
		onClick = onClick,
		modifier = Modifier
			.fillMaxWidth()
			.aspectRatio(ratio),
		enabled = keypad.available,
	) {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Keyed on keypadSize, so the flag is recomputed only when the size changes.
			val isCompact by remember(keypadSize) {
				derivedStateOf {
					keypadSize == KeypadSizeEnum.Compact
				}
			}
			if (isCompact) {
				// The Column's own scope is passed because weight can only be used inside
				// ColumnScope.
				KeypadProductItemCompactSize(
					scope = this,
					vm = keypad
				)
			} else {
				KeypadProductItemExpandedSize(
					scope = this,
					vm = keypad
				)
			}
		}
	}
}

/**
 * Compact tile with no image: the name sits at the bottom of the upper area and the price strip
 * sits below it.
 */
@Composable
private fun KeypadProductItemCompactSize(
	scope: ColumnScope,
	vm: KeypadProductVM,
) {
	scope.apply {
		// This is the only weighted child, so it gets the height left after the price strip is
		// measured. With fill = false it may be smaller than that, so the strip is never pushed
		// out of the card.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.weight(Float.one, fill = false),
			contentAlignment = Alignment.BottomCenter
		) {
			Text(
				text = vm.name,
				modifier = Modifier
					.padding(MaterialTheme.ariPaddingScheme.three)
					.fillMaxWidth(),
				color = MaterialTheme.ariColorScheme.onSurfaceVariant,
				style = MaterialTheme.typography.labelMedium,
				textAlign = TextAlign.Start,
			)
		}
		// Examples: an available Bundle shows the keypad_bundle text; an available product of any
		// other non-configurable type shows salePrice formatted with its currency; an unavailable
		// product shows the not-available text whatever its type.
		val price =
			if (vm.available) when (vm.productType) {
				ProductTypeEnum.Configurable ->
					stringResource(R.string.keypad_configurable)

				ProductTypeEnum.Bundle ->
					stringResource(R.string.keypad_bundle)

				else ->
					vm.salePrice.toStringCurrencyWithSymbol(vm.currency)
			} else stringResource(
				R.string.keypad_not_available
			)
		// A numeric price is end-aligned, while the configurable, bundle and not-available labels
		// are centred. The strip uses the product colour only while the product is available.
		Text(
			modifier = Modifier
				.background(
					color = if (vm.available) vm.color else MaterialTheme.ariColorScheme.surfaceDisabled
				)
				.fillMaxWidth()
				.padding(MaterialTheme.ariPaddingScheme.three),
			text = price,
			color = if (vm.available) MaterialTheme.ariColorScheme.surface else MaterialTheme.ariColorScheme.disabled,
			style = MaterialTheme.typography.labelLarge,
			textAlign = if (vm.available) {
				when (vm.productType) {
					ProductTypeEnum.Configurable,
					ProductTypeEnum.Bundle,
					-> TextAlign.Center

					else -> TextAlign.End
				}
			} else TextAlign.Center
		)
	}
}

@Composable
private fun KeypadProductItemExpandedSize(
	scope: ColumnScope,
	vm: KeypadProductVM,
) {
	scope.apply {
		// The order of modifiers matters. Padding comes first, so the rounded coloured area is
		// inset by 8dp inside the card. Clip comes before background, so the fill takes the
		// rounded shape.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.weight(1f, fill = false)
				.padding(8.dp)
				.clip(MaterialTheme.shapes.small)
				.background(color = vm.color),
			contentAlignment = Alignment.BottomCenter
		) {
			val context = LocalContext.current
			// Coil loads vm.photo and scales it to fit inside the box, so part of the product
			// colour may show around it. The corner transformation rounds the image's own corners
			// by 8 pixels.
			AsyncImage(
				modifier = Modifier.fillMaxSize(),
				model = ImageRequest.Builder(context)
					.data(vm.photo)
					.transformations(RoundedCornersTransformation(8f))
					.scale(Scale.FIT)
					.build(),
				contentDescription = null,
				// Unavailable products are shown in greyscale
				colorFilter = if (vm.available) null else ColorFilter.colorMatrix(
					ColorMatrix()
						.apply { setToSaturation(Float.zero) }
				)
			)
			// The name is declared after the image, so it draws on top of it, and contentAlignment
			// pins it to the bottom. The 0.9 alpha surface keeps the photo faintly visible behind
			// the name.
			Text(
				text = vm.name,
				modifier = Modifier
					.background(
						color = MaterialTheme.ariColorScheme.surface.copy(0.9f)
					)
					.fillMaxWidth()
					.padding(8.dp),
				color = MaterialTheme.ariColorScheme.onSurfaceVariant,
				style = MaterialTheme.typography.labelLarge,
			)
		}
		// Same label choice as the compact tile. Changes to either copy must be made in both to
		// keep them consistent.
		val price =
			if (vm.available) when (vm.productType) {
				ProductTypeEnum.Configurable ->
					stringResource(R.string.keypad_configurable)

				ProductTypeEnum.Bundle ->
					stringResource(R.string.keypad_bundle)

				else ->
					vm.salePrice.toStringCurrencyWithSymbol(vm.currency)
			} else stringResource(
				R.string.keypad_not_available
			)
		// Uses a larger text style than the compact strip and its own horizontal and vertical
		// padding. Colours and alignment follow the same rules.
		Text(
			modifier = Modifier
				.background(
					color = if (vm.available) vm.color else MaterialTheme.ariColorScheme.surfaceDisabled
				)
				.fillMaxWidth()
				.padding(horizontal = 8.dp, vertical = 4.dp),
			text = price,
			color = if (vm.available) MaterialTheme.ariColorScheme.surface else MaterialTheme.ariColorScheme.disabled,
			style = MaterialTheme.typography.titleSmall,
			textAlign = if (vm.available) {
				when (vm.productType) {
					ProductTypeEnum.Configurable,
					ProductTypeEnum.Bundle,
					-> TextAlign.Center

					else -> TextAlign.End
				}
			} else TextAlign.Center
		)
	}
}
