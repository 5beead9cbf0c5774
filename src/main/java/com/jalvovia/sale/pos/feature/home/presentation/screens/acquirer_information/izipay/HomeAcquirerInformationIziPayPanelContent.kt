/*
 * Builds the top of the Izipay acquirer screen and then hands over to the form. The class is
 * created with the view model and a State holding its view state. invoke is called from inside the
 * caller's column and adds its children to that column in this order: a 48dp brand row with two
 * logos and a divider between them, a heading split across a line and a row, an instruction line,
 * and the form. State flows down from uiStateDelegate.value. The form's events flow back through
 * three view model method references, change the view state, and return through the same State to
 * redraw this panel.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.acquirer_information.izipay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.drawables.R as DrawablesR
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.logos.R as LogosR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.acquirer_information.HomeAcquirerInformationIziPayViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.acquirer_information.HomeAcquirerInformationIziPayVS

/**
 * Panel content of the IziPay acquirer information screen: logos, title and the input form.
 */
internal class HomeAcquirerInformationIziPayPanelContent constructor(
    private val homeAcquirerInformationIziPayViewModel: HomeAcquirerInformationIziPayViewModel,
    private val uiStateDelegate: State<HomeAcquirerInformationIziPayVS>
) {
    /**
     * Draws the column content; the ColumnScope of the caller arrives as the first parameter and
     * the elements below stack inside the caller's column.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        paddingValues: PaddingValues
    ) {
        // The fixed 48dp height gives the divider's fillMaxHeight a bounded height to fill.
        Row(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.two
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint recolors the logo to the theme primary; a null content description marks it
            // as decorative.
            Image(
                painter = painterResource(
                    id = LogosR.drawable.logo_rectangle_ari_full
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = MaterialTheme.ariColorScheme.primary
                )
            )

            // Size is set in this modifier, ahead of the divider's own sizing, so it draws as a
            // vertical bar: full row height minus the vertical padding, one padding step wide,
            // with rounded ends.
            Divider(
                modifier = Modifier
                    .padding(
                        vertical = MaterialTheme.ariPaddingScheme.one
                    )
                    .fillMaxHeight()
                    .width(
                        width = MaterialTheme.ariPaddingScheme.one
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            size = Dp.two
                        )
                    ),
                color = MaterialTheme.ariColorScheme.primary
            )

            // The Izipay logo keeps its own colours because it has no colorFilter, unlike the
            // primary-tinted logo before the divider. It has no size modifier, so it draws at its
            // intrinsic size. If it is taller than the row, the 48dp limit and the default Fit
            // scaling shrink it.
            Image(
                painter = painterResource(
                    id = DrawablesR.drawable.ic_izipay_logo_horizontal_voucher_colored_124x48
                ),
                contentDescription = null
            )
        }

        // The heading is split so that "comercio" and the "Izipay" badge can sit on the next line
        // with their own colors.
        Text(
            text = "Activa tu código de",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium
        )

        // Second heading line. It uses the same headlineMedium style as the line above, so the
        // word and the badge continue the heading. Vertical centring lines the plain word up with
        // the taller, padded badge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.two
            )
        ) {
            // Only its colour sets this word apart from the first heading line, which uses
            // onSurface.
            Text(
                text = "comercio",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )

            // Background comes before padding, so the radial gradient also covers the padded area
            // and forms a pill around the text.
            Text(
                modifier = Modifier
                    .background(
                        brush = Brush.radialGradient(
                            colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                        ),
                        shape = CircleShape
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    ),
                text = "Izipay",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )
        }

        // Adds padding step two above this line, on top of any spacing the enclosing column
        // applies, to separate the instruction from the heading.
        Text(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.two
                ),
            text = "Ingresa los siguientes datos:",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )

        // Reading the state's value here makes this content recompose whenever the view state
        // changes, and the form's input and confirm callbacks go straight to the view model.
        HomeAcquirerInformationIziPay(
            uiStateDelegate.value,
            homeAcquirerInformationIziPayViewModel::changeBottomSheetType,
            homeAcquirerInformationIziPayViewModel::changeTermsAndConditions,
            homeAcquirerInformationIziPayViewModel::changeUsePersonalInformation
        )
    }
}
