/*
 * Shows the checkout_title string resource as top app bar title text. The string is resolved
 * through stringResource, so it follows the current locale.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.checkout.R

@Composable
internal fun CheckoutTitle() = TopAppBarTitle(stringResource(R.string.checkout_title))
