/*
 * Shows a status banner for the sale-void payments screen, where the single success flag picks the
 * message, the color status and the leading icon.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.DangerTriangle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.sale.pos.feature.sale.R

/**
 * The AnimatedContentScope receiver is unused in the body, but it means this can only be called
 * inside an AnimatedContent content block.
 */
@Composable
internal fun AnimatedContentScope.SaleVoidPaymentsBanner(success: Boolean) {
    // True gives the success string, Success colors and the Unread icon; false gives the alert
    // string, Alert colors and DangerTriangle.
    if (success) {
        Banner(
            label = stringResource(R.string.sale_void_payments_banner_success),
            colorStatus = ColorStatusDefault.Success.colorStatus(),
            leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.Unread,
        )
    } else {
        Banner(
            label = stringResource(R.string.sale_void_payments_banner_alert),
            colorStatus = ColorStatusDefault.Alert.colorStatus(),
            leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.DangerTriangle,
        )
    }
}
