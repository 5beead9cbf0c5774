/*
 * Renders a stateless control panel for pinpad operations as three button groups that wrap inside
 * a FlowRow. PinpadNiubizScreen reads only the loading flag from the view state, turns it into a
 * single enabled value and passes that value, with the matching callbacks, to Main, Reports and
 * Others. Main builds each operation from MainItem, which shows a title, an explanatory message
 * and a filled button. Reports and Others show a heading followed by outlined buttons from
 * OtherItem. No state is kept here: a click only invokes the callback the caller supplied, and the
 * caller decides what happens next.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.sale.pos.feature.pinpad_niubiz.R
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel.viewstate.PinpadNiubizVS

/**
 * Entry point for the screen; it takes twelve click callbacks and the view state, and hands each
 * callback to exactly one button in one of the three groups.
 */
@Composable
fun PinpadNiubizScreen(
    uiState: PinpadNiubizVS,
    onInitializationRequest: () -> Unit,
    onClosingRequest: () -> Unit,
    onDuplicatedRequest: () -> Unit,
    onReportDetailedRequest: () -> Unit,
    onReportTotalsRequest: () -> Unit,
    onReportTransactionsRequest: () -> Unit,
    onReportGlobalParamsRequest: () -> Unit,
    onReportEmvParamsRequest: () -> Unit,
    onReportServicesTableRequest: () -> Unit,
    onReportBinsTableRequest: () -> Unit,
    onEchoTestRequest: () -> Unit,
    onVoidRequest: () -> Unit
) {
    // Each group sets a 360dp minimum width and weight one, so the row lays them out by available
    // width. When three minimums plus the two gaps fit, all groups share one line and split the
    // spare width equally. When they do not fit, the later groups wrap to a new line and stretch
    // to fill it.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The same negated loading flag goes to every group, so all buttons are disabled together
        // whenever uiState.loading is true and re-enabled together when it turns false.
        Main(
            onInitializationRequest = onInitializationRequest,
            onClosingRequest = onClosingRequest,
            onDuplicatedRequest = onDuplicatedRequest,
            onVoidRequest = onVoidRequest,
            enabled = !uiState.loading
        )
        Reports(
            onReportDetailedRequest = onReportDetailedRequest,
            onReportTotalsRequest = onReportTotalsRequest,
            onReportTransactionsRequest = onReportTransactionsRequest,
            enabled = !uiState.loading
        )
        Others(
            onReportGlobalParamsRequest = onReportGlobalParamsRequest,
            onReportEmvParamsRequest = onReportEmvParamsRequest,
            onReportServicesTableRequest = onReportServicesTableRequest,
            onReportBinsTableRequest = onReportBinsTableRequest,
            onEchoTestRequest = onEchoTestRequest,
            enabled = !uiState.loading
        )
    }
}

/**
 * This is declared on FlowRowScope because the weight modifier used below is only available inside
 * a row scope; calling it outside FlowRow would not compile.
 */
@Composable
private fun FlowRowScope.Main(
    onInitializationRequest: () -> Unit,
    onClosingRequest: () -> Unit,
    onDuplicatedRequest: () -> Unit,
    onVoidRequest: () -> Unit,
    enabled: Boolean
) {
    // spacedBy inserts the same gap between consecutive MainItem blocks, and no gap before the
    // first or after the last.
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .widthIn(min = 360.dp)
            .weight(Float.one)
    ) {
        // The order of these four calls is the top-to-bottom order on screen; each block reads its
        // three texts from string resources, so wording changes belong in the resources.
        MainItem(
            title = stringResource(id = R.string.pinpad_niubiz_initialization_title),
            message = stringResource(id = R.string.pinpad_niubiz_initialization_message),
            button = stringResource(id = R.string.pinpad_niubiz_initialization),
            onClick = onInitializationRequest,
            enabled = enabled
        )
        MainItem(
            title = stringResource(id = R.string.pinpad_niubiz_closing_title),
            message = stringResource(id = R.string.pinpad_niubiz_closing_message),
            button = stringResource(id = R.string.pinpad_niubiz_closing),
            onClick = onClosingRequest,
            enabled = enabled
        )
        MainItem(
            title = stringResource(id = R.string.pinpad_niubiz_duplicated_title),
            message = stringResource(id = R.string.pinpad_niubiz_duplicated_message),
            button = stringResource(id = R.string.pinpad_niubiz_duplicated),
            onClick = onDuplicatedRequest,
            enabled = enabled
        )
        MainItem(
            title = stringResource(id = R.string.pinpad_niubiz_void_title),
            message = stringResource(id = R.string.pinpad_niubiz_void_message),
            button = stringResource(id = R.string.pinpad_niubiz_void),
            onClick = onVoidRequest,
            enabled = enabled
        )
    }
}

/**
 * Lays out one main operation as a full-width column: a muted title, then the body message, then a
 * filled button. The top paddings of two and three on the message and the button separate the
 * three parts, because the column itself uses Arrangement.Top with no spacing.
 */
@Composable
private fun MainItem(
    title: String,
    message: String,
    button: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = message,
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two)
        )
        // Only this button reacts to clicks; the title and message are plain text, and the enabled
        // flag from the screen controls whether onClick can fire.
        Button(
            text = button,
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three)
        )
    }
}

/**
 * The structure mirrors Others: a heading followed by outlined buttons, with the same width rules
 * as Main so that all three groups size alike in the FlowRow.
 */
@Composable
private fun FlowRowScope.Reports(
    onReportDetailedRequest: () -> Unit,
    onReportTotalsRequest: () -> Unit,
    onReportTransactionsRequest: () -> Unit,
    enabled: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .widthIn(min = 360.dp)
            .weight(Float.one)
    ) {
        // The heading is a child of the spaced column, so the gap between the heading and the
        // first button equals the gap between buttons.
        Text(
            text = stringResource(id = R.string.pinpad_niubiz_reports_transactions),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_report_detailed),
            onClick = onReportDetailedRequest,
            enabled = enabled
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_report_totals),
            onClick = onReportTotalsRequest,
            enabled = enabled
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_report_transactions),
            onClick = onReportTransactionsRequest,
            enabled = enabled
        )
    }
}

/**
 * Groups the parameter-table reports and the echo test under one heading; its five buttons run in
 * the order of the calls below.
 */
@Composable
private fun FlowRowScope.Others(
    onReportGlobalParamsRequest: () -> Unit,
    onReportEmvParamsRequest: () -> Unit,
    onReportServicesTableRequest: () -> Unit,
    onReportBinsTableRequest: () -> Unit,
    onEchoTestRequest: () -> Unit,
    enabled: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .widthIn(min = 360.dp)
            .weight(Float.one)
    ) {
        Text(
            text = stringResource(id = R.string.pinpad_niubiz_other_operations),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_report_global_params),
            onClick = onReportGlobalParamsRequest,
            enabled = enabled
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_report_emv_params),
            onClick = onReportEmvParamsRequest,
            enabled = enabled
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_report_services_table),
            onClick = onReportServicesTableRequest,
            enabled = enabled
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_report_bins_table),
            onClick = onReportBinsTableRequest,
            enabled = enabled
        )
        OtherItem(
            button = stringResource(id = R.string.pinpad_niubiz_echo_test),
            onClick = onEchoTestRequest,
            enabled = enabled
        )
    }
}

/**
 * A thin wrapper that gives every report and other-operation button the same outlined style. It
 * passes no modifier, so each button keeps its own natural width instead of filling the column.
 */
@Composable
private fun OtherItem(button: String, enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(
        text = button,
        onClick = onClick,
        enabled = enabled
    )
}
