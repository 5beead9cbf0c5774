package com.jalvovia.sale.pos.feature.brand.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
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
     * The body runs unless the changed bits show nothing new and the composer allows skipping;
     * otherwise the whole group is skipped.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        751840032,
        false,
    ) { it: Composer, i: Int ->
        if ((i and 11) != 2 || !it.skipping) {
            TopAppBarTitle(
                stringResource(R.string.brands_title, it, 0),
                null,
                null,
                it,
                0,
                6,
            )
            // Returning here keeps skipToGroupEnd for the skipped path only; calling both would
            // corrupt the group.
            return@composableLambdaInstance
        }
        it.skipToGroupEnd()
    } as Function2<Composer, Int, Unit>

    val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1658034541,
            false,
        ) { it: Composer, i: Int ->
            if ((i and 11) != 2 || !it.skipping) {
                TopAppBarTitle(
                    stringResource(R.string.brands_title, it, 0),
                    null,
                    null,
                    it,
                    0,
                    6,
                )
                return@composableLambdaInstance
            }
            it.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>

    /**
     * Empty-panel content for when there are no brands at all.
     */
    val `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            710593469,
            false,
        ) { it: Composer, i: Int ->
            if ((i and 11) != 2 || !it.skipping) {
                EmptyPanel(
                    null,
                    stringResource(R.string.brands_empty_title, it, 0),
                    stringResource(R.string.brands_empty_message, it, 0),
                    it,
                    0,
                    1,
                )
                return@composableLambdaInstance
            }
            it.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>

    /**
     * Empty-panel content for a search with no hits; lambda-5 holds identical content under its
     * own key.
     */
    val `lambda-4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -946412772,
            false,
        ) { it: Composer, i: Int ->
            if ((i and 11) != 2 || !it.skipping) {
                EmptyPanel(
                    null,
                    stringResource(R.string.brands_empty_search_title, it, 0),
                    stringResource(R.string.brands_empty_search_message, it, 0),
                    it,
                    0,
                    1,
                )
                return@composableLambdaInstance
            }
            it.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>

    val `lambda-5`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1273167346,
            false,
        ) { it: Composer, i: Int ->
            if ((i and 11) != 2 || !it.skipping) {
                EmptyPanel(
                    null,
                    stringResource(R.string.brands_empty_search_title, it, 0),
                    stringResource(R.string.brands_empty_search_message, it, 0),
                    it,
                    0,
                    1,
                )
                return@composableLambdaInstance
            }
            it.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>

    /**
     * This takes one more parameter than the title lambdas, so it tests a wider mask against 16;
     * the window size is ignored.
     */
    val `lambda-6`: Function3<WindowSizeEnum, Composer, Int, Unit> = composableLambdaInstance(
        -939155604,
        false,
    ) { _: WindowSizeEnum, it: Composer, i: Int ->
        if ((i and 81) != 16 || !it.skipping) {
            // Both screen lambdas render the same uiStateDate, so they differ only by their group
            // keys.
            val vs: BrandsVS = uiStateDate
            // Each start must meet its endReplaceableGroup, or the composer's slot table falls out
            // of step.
            it.startReplaceableGroup(190446477)
            var onBrandClick = it.rememberedValue()
            // Composer.Empty means nothing is stored in this slot yet, so the no-op is created
            // only on first composition and the same instance is reused afterwards.
            if (onBrandClick === Composer.Empty) {
                onBrandClick = { _: BrandVM -> }
                it.updateRememberedValue(onBrandClick)
            }
            it.endReplaceableGroup()
            // This is a separate group, so onBack gets its own slot and does not read the value
            // stored for onBrandClick.
            it.startReplaceableGroup(190447501)
            var onBack = it.rememberedValue()
            if (onBack === Composer.Empty) {
                onBack = {}
                it.updateRememberedValue(onBack)
            }
            it.endReplaceableGroup()
            // Both callbacks are no-ops, so clicks and back presses do nothing here.
            BrandsScreen(
                vs,
                onBrandClick as (BrandVM) -> Unit,
                onBack as () -> Unit,
                true,
                it,
                3512,
            )
            return@composableLambdaInstance
        }
        it.skipToGroupEnd()
    } as Function3<WindowSizeEnum, Composer, Int, Unit>

    val `lambda-7`: Function3<WindowSizeEnum, Composer, Int, Unit> = composableLambdaInstance(
        -1904332946,
        false,
    ) { _: WindowSizeEnum, it: Composer, i: Int ->
        if ((i and 81) != 16 || !it.skipping) {
            val vs: BrandsVS = uiStateDate
            it.startReplaceableGroup(1698007662)
            var onBrandClick = it.rememberedValue()
            if (onBrandClick === Composer.Empty) {
                onBrandClick = { _: BrandVM -> }
                it.updateRememberedValue(onBrandClick)
            }
            it.endReplaceableGroup()
            it.startReplaceableGroup(1698008686)
            var onBack = it.rememberedValue()
            if (onBack === Composer.Empty) {
                onBack = {}
                it.updateRememberedValue(onBack)
            }
            it.endReplaceableGroup()
            BrandsScreen(
                vs,
                onBrandClick as (BrandVM) -> Unit,
                onBack as () -> Unit,
                true,
                it,
                3512,
            )
            return@composableLambdaInstance
        }
        it.skipToGroupEnd()
    } as Function3<WindowSizeEnum, Composer, Int, Unit>
}
