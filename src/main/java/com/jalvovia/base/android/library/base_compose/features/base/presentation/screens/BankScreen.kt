/*
 * Renders a bank picker card that animates between two looks: an empty card with a generic bank
 * icon when no bank is chosen, and a card with the bank's square logo and name once one is set.
 * Taps in both states go only to onChangeBankRequest, and the caller supplies the new bank.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.bank
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.styles_compose.R as C
import com.jalvovia.common.android.library.logos.R as L

@Composable
fun BankScreen(
  onChangeBankRequest: () -> Unit,
  bank: BankEnum?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true
) {
  // The target state is only whether bank is null, so the transition runs when moving between
  // empty and chosen, but switching from one bank to another keeps the state false and swaps the
  // logo without animating.
  AnimatedContent(
    targetState = bank.isNull(),
    label = "animated_content_label",
    modifier = modifier
  ) { isNull ->
    if (isNull) {
      // In the empty state the value is an empty string, so only the bank label and the generic
      // building icon show.
      DropdownCard(
        onClick = onChangeBankRequest,
        label = stringResource(id = C.string.bank),
        leadingIcon = AriIcons.Icons.Outlined.BuildingInfrastructure.bank,
        modifier = Modifier,
        value = String.empty,
        enabled = enabled
      )
    } else {
      // bank is still read with null-safe calls here because isNull() does not smart-cast it. This
      // also keeps the branch valid if it recomposes while bank is null, for example as it
      // animates out, giving no painter and an empty value.
      DropdownCard(
        onClick = onChangeBankRequest,
        label = stringResource(id = C.string.bank),
        painter = bank?.let {
          painterResource(
            id = when (it) {
              // The when is used as an expression with no else branch, so it must cover every
              // BankEnum constant, and adding a constant will not compile until a logo drawable is
              // mapped for it.
              BankEnum.Bcp -> L.drawable.logo_square_bcp
              BankEnum.Ibk -> L.drawable.logo_square_interbank
              BankEnum.CajaMunicipalArequipa -> L.drawable.logo_square_caja_arequipa
              BankEnum.CitiBank -> L.drawable.logo_square_citibank
              BankEnum.BBVA -> L.drawable.logo_square_bbva
              BankEnum.Scotiabank -> L.drawable.logo_square_scotiabank
              BankEnum.BancoDeLaNacion -> L.drawable.logo_square_banco_de_la_nacion
              BankEnum.BancoDeComercio -> L.drawable.logo_square_banco_del_comercio
              BankEnum.BancoPichincha -> L.drawable.logo_square_pichincha
              BankEnum.BancoInteramericanoDeFinanzas -> L.drawable.logo_square_banbif
              BankEnum.MiBanco -> L.drawable.logo_square_mibanco
              BankEnum.BancoGNB -> L.drawable.logo_square_banco_gnb
              BankEnum.CajaSullana -> L.drawable.logo_square_caja_sullana
              BankEnum.CajaManyas -> L.drawable.logo_square_caja_maynas
              BankEnum.CajaHuancayo -> L.drawable.logo_square_caja_huancayo
              BankEnum.CajaMetropolitanaDeLima -> L.drawable.logo_square_caja_metropolitana
              BankEnum.BancoSantander -> L.drawable.logo_square_banco_santander
            }
          )
        },
        value = bank?.baseName.orEmpty(),
        modifier = Modifier,
        enabled = enabled
      )
    }
  }
}
