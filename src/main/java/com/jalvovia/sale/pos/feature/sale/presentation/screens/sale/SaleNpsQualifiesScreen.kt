/*
 * Shows the NPS qualifications recorded for a sale as a collapsible menu entry, drawing all data
 * from a SaleVS view state. The two-parameter overload draws the collapsible header and expands to
 * the one-parameter overload, which stacks one card per qualification. Each card shows a status
 * alert, then the feedback options as tags or an empty notice, then the customer comment when
 * there is one. The only state read for expansion is uiState.menu, and toggling is handed back
 * through onChangeMenu, so the caller must update the menu in the state for the item to open or
 * close.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.ui_compose.R as ComponentLibR
import com.jalvovia.common.android.library.ui_compose.ui.AlertTwoLines
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXNpsQualifyVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

/**
 * Collapsible header and body for the NPS section; it holds no state of its own, so it expands
 * only after the caller applies the Menu value passed to onChangeMenu.
 */
@Composable
fun SaleNpsQualifiesScreen(
    uiState: SaleVS,
    onChangeMenu: (SaleVS.Menu) -> Unit
) {

    // Keyed on uiState.menu, so the remembered derived state is rebuilt whenever the menu changes
    // and selected is true only when the menu is NpsQualifies.
    val selected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == SaleVS.Menu.NpsQualifies }
    }
    // A click toggles: when selected it asks for Menu.None (collapse), otherwise for
    // Menu.NpsQualifies. The item is disabled only while loading with a blank sale id; for example
    // loading=true with id "" disables it, but loading=true with a non-blank id keeps it enabled
    // so an existing sale stays browsable during a reload.
    MasterCollapseItem(
        onClick = { onChangeMenu(if (selected) { SaleVS.Menu.None } else { SaleVS.Menu.NpsQualifies }) },
        label = stringResource(SaleVS.Menu.NpsQualifies.baseName),
        selected = selected,
        enabled = !(uiState.loading && uiState.sale.id.isBlank()),
        leadingContent = {
            Icon(
                painter = painterResource(ComponentLibR.drawable._icon_happy),
                contentDescription = null
            )
        },
        content = {
            SaleNpsQualifiesScreen(
                uiState = uiState
            )
        }
    )

}

/**
 * Body overload without a callback, used as the expanded content above; an empty npsQualifies list
 * yields an empty Column.
 */
@Composable
fun SaleNpsQualifiesScreen(
    uiState: SaleVS
) {
    Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)) {
        // Cards follow the list order of sale.npsQualifies, separated by the padding scheme's
        // "three" spacing.
        uiState.sale.npsQualifies.forEach { npsQualify ->
            SaleNpsQualifiesItemScreen(
                npsQualify = npsQualify,
            )
        }
    }
}

/**
 * Card layout is fixed top to bottom: status alert, feedback block, optional comment block.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SaleNpsQualifiesItemScreen(
    npsQualify: SaleXNpsQualifyVM,
) {

    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    ) {

        // STATUS
        SaleNpsQualifiesItemStatus(
            npsCustomerType = npsQualify.npsCustomerType,
            npsQualifyOrigin = npsQualify.npsQualifyOrigin,
        )

        // OPTIONS
        if (npsQualify.npsFeedbackOptions.isEmpty()) {
            // With no feedback options a single centered notice replaces both the question title
            // and the tag row.
            Text(
                text = stringResource(id = R.string.sale_nps_qualifies_question_feedback_empty),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
        } else {
            // The question heading depends on the customer type; since this when is used as a
            // value with no else branch, a new NpsCustomerTypeEnum entry would stop this from
            // compiling until a string is mapped here and in the comment heading.
            Text(
                text = stringResource(
                    when (npsQualify.npsCustomerType) {
                        NpsCustomerTypeEnum.Detractor -> { R.string.sale_nps_qualifies_question_feedback_detractor }
                        NpsCustomerTypeEnum.Neutral -> { R.string.sale_nps_qualifies_question_feedback_neutral }
                        NpsCustomerTypeEnum.Promoter -> { R.string.sale_nps_qualifies_question_feedback_promoter }
                    }
                ),
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center
            )

            // Tags wrap onto new lines when the width runs out and each line is centered; every
            // option is shown by its localized baseName with the same outlined default color.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                content = {
                    npsQualify.npsFeedbackOptions.forEach { nfoe ->
                        Tag(
                            label = stringResource(nfoe.baseName),
                            colorStatus = ColorStatusDefault.Outlined.colorStatus(),
                        )
                    }
                }
            )
        }

        // COMMENT
        if (npsQualify.comment.isNotNullOrBlank()) {
            // The comment block appears only for a non-null, non-blank comment, so a comment of "
            // " shows nothing; its heading is chosen by customer type like the feedback heading.
            Text(
                text = stringResource(
                    when (npsQualify.npsCustomerType) {
                        NpsCustomerTypeEnum.Detractor -> { R.string.sale_nps_qualifies_question_comment_detractor }
                        NpsCustomerTypeEnum.Neutral -> { R.string.sale_nps_qualifies_question_comment_neutral }
                        NpsCustomerTypeEnum.Promoter -> { R.string.sale_nps_qualifies_question_comment_promoter }
                    }
                ),
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center
            )
            // orEmpty only satisfies the nullable type; the guard above already ensures a
            // non-blank value here.
            Text(
                text = npsQualify.comment.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
        }

    }

}

/**
 * Alert summarizing the qualification: the result on the title, where the rating came from on the
 * message, colored by customer type.
 */
@Composable
private fun SaleNpsQualifiesItemStatus(
    npsCustomerType: NpsCustomerTypeEnum,
    npsQualifyOrigin: NpsQualifyOriginEnum,
) {

    // The localized customer type name is formatted into the result string, so the result string
    // must accept one string argument.
    AlertTwoLines(
        title = stringResource(R.string.sale_nps_qualifies_result, stringResource(npsCustomerType.baseName)),
        modifier = Modifier.fillMaxWidth(),
        message = when (npsQualifyOrigin) {
            // Each origin maps to its own message string; like the other when expressions, a new
            // NpsQualifyOriginEnum entry needs a branch here.
            NpsQualifyOriginEnum.CustomerScreen -> stringResource(R.string.sale_nps_qualifies_origin_cs)
            NpsQualifyOriginEnum.MailingBilling -> stringResource(R.string.sale_nps_qualifies_origin_mb)
            NpsQualifyOriginEnum.MailingSale -> stringResource(R.string.sale_nps_qualifies_origin_ms)
            NpsQualifyOriginEnum.PointOfSale -> stringResource(R.string.sale_nps_qualifies_origin_pos)
            NpsQualifyOriginEnum.Qr -> stringResource(R.string.sale_nps_qualifies_origin_qr)
        },
        status = when (npsCustomerType) {
            // Detractor shows as Error, Neutral as Neutral and Promoter as Safe; the chosen status
            // is turned into colors with colorStatus().
            NpsCustomerTypeEnum.Detractor -> ColorStatusDefault.Error
            NpsCustomerTypeEnum.Neutral -> ColorStatusDefault.Neutral
            NpsCustomerTypeEnum.Promoter -> ColorStatusDefault.Safe
        }.colorStatus()
    )

}

// region PREVIEW

@Composable
@PreviewNoUiCompactLightPortrait
private fun SaleNpsQualifiesScreen_Compact_Preview() {

    // Previews render the collapsible overload with uiStateData and a no-op callback, so clicking
    // never expands it; expansion depends on the menu already set in uiStateData.
    PreviewCompactScreen {
        SaleNpsQualifiesScreen(
            uiState = uiStateData,
            onChangeMenu = { }
        )
    }

}

@Composable
@PreviewNoUiMediumLightPortrait
private fun SaleNpsQualifiesScreen_Medium_Preview() {

    // Same preview at the medium window size.
    PreviewMediumScreen {
        SaleNpsQualifiesScreen(
            uiState = uiStateData,
            onChangeMenu = { }
        )
    }

}

@Composable
@PreviewNoUiExpandedLightLandscape
private fun SaleNpsQualifiesScreen_Expanded_Preview() {

    // Same preview at the expanded landscape size.
    PreviewExpandedScreen {
        SaleNpsQualifiesScreen(
            uiState = uiStateData,
            onChangeMenu = { }
        )
    }

}

// endregion PREVIEW
