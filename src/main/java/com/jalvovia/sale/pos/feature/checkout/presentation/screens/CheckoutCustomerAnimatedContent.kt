/*
 * Builds the content lambda for an AnimatedContent keyed on a Boolean, picking between a static
 * add icon and a remove button; the remove action comes from the caller, so the lambda holds no
 * state of its own.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import kotlin.Unit

// Shows an add icon when no customer is set, otherwise a button that removes the customer.
internal fun CheckoutCustomerAnimatedContent(onRemoveCustomer: () -> Unit): @Composable AnimatedContentScope.(Boolean) -> Unit =
    { targetState ->
        if (targetState) {
            // A true target state draws a plain Icon with no click handler, so a tap to add a
            // customer must be handled by whatever wraps this content.
            Icon(
                AriIcons.Icons.Outlined.EssentionalUI.add,
                Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.card)
                    .padding(end = MaterialTheme.ariPaddingScheme.card),
                tint = MaterialTheme.ariColorScheme.primary
            )
        } else {
            // A false state wires the trash icon to onRemoveCustomer; padding uses the two step
            // instead of card, so the two states can differ in size.
            IconButton(
                onRemoveCustomer,
                AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
                Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.two)
                    .padding(end = MaterialTheme.ariPaddingScheme.two),
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
