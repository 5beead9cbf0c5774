/*
 * Builds a centred column with a round logo, a card showing the amount still to pay, the payments
 * made so far and a row of icons for the accepted payment methods. The class keeps no state of its
 * own. Its invoke reads every value from the CheckoutPresentation on each recomposition. The two
 * private helpers below take the same presentation and render the card body and the payment list
 * from presentation.checkout.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.R as EnumsR
import com.jalvovia.common.android.library.pictograms.R as PictogramsR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.core.android.library.core.core.utils.Logo

/**
 * The SharedPreferences is used only to find the small logo file. The presentation supplies the
 * checkout figures, the accepted-method flags and the PaymentTypeItem extension.
 */
class CheckoutScreenColumnContent(
    private val sharedPreferences: SharedPreferences,
    private val presentation: CheckoutPresentation
) {
    /**
     * Declared as an operator so that a holder can call an instance like a composable, as
     * content(columnScope).
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        return with(columnScope) {
            Column(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Read during composition because both ImageRequest.Builder and Logo.logoSmallFile
                // need a Context.
                val context = LocalContext.current
                // Coil loads the logo asynchronously from a file Uri. A null contentDescription
                // marks the image as decorative for accessibility. Crop fills the extraLarge
                // square before the circle clip, so the logo shows no empty bands.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(
                            Uri.fromFile(Logo.logoSmallFile(context, sharedPreferences))
                        )
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(MaterialTheme.ariSymbolSize.extraLarge)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )

                // The card's contentColor becomes the default colour for the Texts in
                // CheckoutCardContent, which set no colour of their own.
                Card(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.ariColorScheme.inversePrimary,
                        contentColor = MaterialTheme.ariColorScheme.onInversePrimary
                    )
                ) {
                    CheckoutCardContent(presentation = presentation)
                }

                // When the payment list changes between empty and non-empty, the block enters or
                // leaves with an animation. While the list is empty, no payment rows are composed.
                AnimatedVisibility(
                    visible = presentation.checkout.payments.isNotEmpty()
                ) {
                    CheckoutPaymentsContent(presentation = presentation)
                }

                // This heading is a fixed literal, while the method labels below come from string
                // resources.
                Text(
                    text = "Puedes pagar con los siguientes medios",
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )

                // spacedBy adds gaps only between items that are actually placed. With two enabled
                // methods there is one gap. If every flag is false, the row has no children and
                // only its top padding remains.
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // PaymentTypeItem is a RowScope extension declared in CheckoutPresentation
                    with(presentation) {
                        // Each flag is checked on its own, so any mix of methods can show. The
                        // order is always cash, card, QR, bank transfer, then third party.
                        if (presentation.receiveCashPayments)
                            PaymentTypeItem(
                                painter = painterResource(PictogramsR.drawable.pic_cash),
                                label = stringResource(EnumsR.string.payment_method_cash)
                            )
                        if (presentation.receiveCardPayments)
                            PaymentTypeItem(
                                painter = painterResource(PictogramsR.drawable.pic_card),
                                label = stringResource(EnumsR.string.payment_method_card)
                            )
                        if (presentation.receiveQrPayments)
                            PaymentTypeItem(
                                painter = painterResource(PictogramsR.drawable.pic_smartphone_qr),
                                label = stringResource(EnumsR.string.payment_method_qr)
                            )
                        if (presentation.receiveBankTransactionPayments)
                            PaymentTypeItem(
                                painter = painterResource(PictogramsR.drawable.pic_smartphone_transfer),
                                label = stringResource(EnumsR.string.payment_method_bank_transaction)
                            )
                        if (presentation.receiveThirdPartyPayments)
                            PaymentTypeItem(
                                painter = painterResource(PictogramsR.drawable.pic_smartphone_check),
                                label = stringResource(EnumsR.string.payment_method_third_party)
                            )
                    }
                }
            }
        }
    }
}

/**
 * Body of the total card on the customer display: the amount still to pay and the checkout total.
 */
@Composable
private fun CheckoutCardContent(presentation: CheckoutPresentation) {
    // The card body shows the outstanding amount rather than the raw total.
    val checkout = presentation.checkout
    Column(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.six)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Total a pagar",
            style = MaterialTheme.typography.labelLarge
        )
        // Paid is subtracted from total and the result is clamped at zero. For example, total
        // 100.0 and paid 30.0 show 70.0. Total 100.0 and paid 120.0 give -20.0, which shows as
        // 0.0, so an overpayment never appears as a negative amount. The checkout's currency sets
        // the symbol.
        Text(
            text = (checkout.total - checkout.paid).coerceAtLeast(0.0).toStringCurrencyWithSymbol(checkout.currency),
            style = MaterialTheme.typography.displaySmall
        )
    }
}

/**
 * The payments already made, one line each with its method and amount.
 */
@Composable
private fun CheckoutPaymentsContent(presentation: CheckoutPresentation) {
    // The top padding separates this list from the card above. The two-unit spacing applies only
    // between payment rows.
    Column(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
        // Rows follow the order of the payments list. SpaceBetween pushes the method name to the
        // left edge and the amount to the right edge.
        presentation.checkout.payments.forEach { payment ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // baseName is passed to stringResource, so it must be a valid string resource id
                // for every payment method.
                Text(
                    text = stringResource(payment.paymentMethod.baseName),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Each amount is formatted with the payment's own currency, not the checkout's. A
                // payment in another currency therefore keeps its own symbol.
                Text(
                    text = payment.amount.toStringCurrencyWithSymbol(payment.currency),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
