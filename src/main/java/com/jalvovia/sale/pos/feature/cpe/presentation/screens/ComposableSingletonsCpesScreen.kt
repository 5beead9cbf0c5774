/*
 * Keeps ten ready-made composable lambdas for the CPEs screen: a top bar title, empty-state
 * panels, grid and list item renderers, and full screen renders. Because they are stored as fields
 * of one object, each lambda is created once and the same instance is handed to every caller.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpesVM
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpesVS

object `ComposableSingletons$CpesScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        TopAppBarTitle(stringResource(R.string.cpes_title))
    }

    /**
     * Same output as lambda_3: a panel with only a message and no title.
     */
    internal val lambda_2: @Composable () -> Unit = {
        EmptyPanel(
            message = stringResource(R.string.cpes_empty_search_title)
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        EmptyPanel(message = stringResource(R.string.cpes_empty_search_title))
    }

    /**
     * Unlike the two panels above, this one shows both a title and a separate message.
     */
    internal val lambda_4: @Composable () -> Unit = {
        EmptyPanel(
            title = stringResource(R.string.cpes_empty_search_title),
            message = stringResource(R.string.cpes_empty_search_message)
        )
    }

    /**
     * Runs inside a ColumnScope and draws one CpesVM as a grid cell; lambda_6 draws it as a list
     * row.
     */
    internal val lambda_5: @Composable ColumnScope.(CpesVM) -> Unit = { cpe ->
        CpesItemGrid(cpe)
    }

    internal val lambda_6: @Composable ColumnScope.(CpesVM) -> Unit = { cpe ->
        CpesItemList(cpe)
    }

    /**
     * Draws the whole screen from the cpesData list with four callbacks that do nothing; lambda_8
     * builds the identical state.
     */
    internal val lambda_7: @Composable () -> Unit = {
        CpesScreen(CpesVS(false, cpesData, null), {}, {}, {}, {})
    }

    internal val lambda_8: @Composable () -> Unit = {
        CpesScreen(CpesVS(false, cpesData, null), {}, {}, {}, {})
    }

    /**
     * Same as the screen above but with an empty list, as does lambda_10.
     */
    internal val lambda_9: @Composable () -> Unit = {
        CpesScreen(CpesVS(false, emptyList(), null), {}, {}, {}, {})
    }

    internal val lambda_10: @Composable () -> Unit = {
        CpesScreen(CpesVS(false, emptyList(), null), {}, {}, {}, {})
    }
}
