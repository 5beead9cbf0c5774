/*
 * Holds ready-made composable lambdas as fields of one singleton object, so each body exists once
 * and is reused wherever the field is read. Each lambda resolves its text through stringResource
 * when it is composed, so the labels follow the current resource configuration. The title and
 * empty-state lambdas take no parameters. The screen lambdas take a WindowSizeEnum, ignore it, and
 * render BrandsScreen from a BrandsVS read out of uiStateDate.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.brand.R
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.viewstate.BrandsVS

// Shared composable lambda instances for the brands screen and its previews.
internal object ComposableSingletonsBrandsScreenKt {
    /**
     * Each value is created once, so every use gets the same lambda instance.
     */
    val `lambda-1`: @Composable () -> Unit = {
        TopAppBarTitle(stringResource(R.string.brands_title))
    }

    /**
     * Same body as lambda-1, but held in a separate field, so it is a distinct instance.
     */
    val `lambda-2`: @Composable () -> Unit =
        {
            TopAppBarTitle(stringResource(R.string.brands_title))
        }

    /**
     * Shows the general empty-state title and message, passing null as the first EmptyPanel
     * argument.
     */
    val `lambda-3`: @Composable () -> Unit =
        {
            EmptyPanel(
                null,
                stringResource(R.string.brands_empty_title),
                stringResource(R.string.brands_empty_message),
            )
        }

    /**
     * Uses the search-specific empty title and message instead of the general ones in lambda-3.
     */
    val `lambda-4`: @Composable () -> Unit =
        {
            EmptyPanel(
                null,
                stringResource(R.string.brands_empty_search_title),
                stringResource(R.string.brands_empty_search_message),
            )
        }

    /**
     * Same content as lambda-4.
     */
    val `lambda-5`: @Composable () -> Unit =
        {
            EmptyPanel(
                null,
                stringResource(R.string.brands_empty_search_title),
                stringResource(R.string.brands_empty_search_message),
            )
        }

    /**
     * Takes the window size as well as the title lambdas' nothing; the window size is ignored.
     */
    val `lambda-6`: @Composable (WindowSizeEnum) -> Unit = { _: WindowSizeEnum ->
        val vs: BrandsVS = uiStateDate
        BrandsScreen(
            vs,
            { _: BrandVM -> },
            {},
            true,
        )
    }

    /**
     * Matches lambda-6: the BrandVM callback and the second callback do nothing, so interactions
     * in this rendering have no effect.
     */
    val `lambda-7`: @Composable (WindowSizeEnum) -> Unit = { _: WindowSizeEnum ->
        val vs: BrandsVS = uiStateDate
        BrandsScreen(
            vs,
            { _: BrandVM -> },
            {},
            true,
        )
    }
}
