/*
 * Draws the bank picker field of the Izipay acquirer form as AnimatedContent content keyed on the
 * chosen bank. Both branches lay out the same full-width row: a leading icon or logo, a weighted
 * label and a trailing down arrow, spaced by padding step three. With no bank, the label is fixed
 * placeholder text. With a bank, the row shows the bank's square logo and bank.baseName. When the
 * selected bank changes, AnimatedContent calls the lambda again with the new value. The lambda is
 * kept in a mutable @JvmField var, so it is read from the field on each use.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.acquirer_information.izipay

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Bank
import com.jalvovia.common.android.library.logos.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * Content lambda for an AnimatedContent whose target state is the selected bank; null shows the
 * placeholder row, any bank shows its logo and name.
 */
internal object HomeAcquirerInformationIziPayBankSelectorContent {
  /**
   * Bank selector content: a placeholder row while no bank is chosen,
   * otherwise the bank logo and its name.
   */
  @JvmField
  var lambda2: @Composable AnimatedContentScope.(BankEnum?) -> Unit =
      { bank: BankEnum? ->
        if (bank.isNull()) {
          // Keeps the same width, spacing and trailing arrow as the selected row, so switching
          // between the two does not shift the layout.
          Row(
              modifier = Modifier.fillMaxWidth(),
              verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.spacedBy(
                  space = MaterialTheme.ariPaddingScheme.three
              ),
              content = {
                Icon(
                    icon = AriIcons.Icons.Outlined.BuildingInfrastructure.Bank
                )
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = "Entidad bancaria",
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )
                Icon(
                    icon = AriIcons.Icons.Outlined.Arrows.AltArrowDown
                )
              }
          )
        } else {
          // The logo is sized to the default icon size and clipped to the small shape so it sits
          // where the placeholder icon was. Its contentDescription is null because the name text
          // beside it already names the bank. The weighted text pushes the arrow to the end.
          Row(
              modifier = Modifier.fillMaxWidth(),
              verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.spacedBy(
                  space = MaterialTheme.ariPaddingScheme.three
              ),
              content = {
                Image(
                    painter = painterResource(
                        id = when (bank) {
                          // The when has no else branch, so every BankEnum entry needs a logo
                          // here; a new entry must be added to this list too.
                          BankEnum.Bcp ->
                              R.drawable.logo_square_bcp
                          // These ids come from the logos library's R, imported above, not from
                          // this feature's resources. Every drawable named in this when must ship
                          // in that library.
                          BankEnum.Ibk ->
                              R.drawable.logo_square_interbank
                          // The drawable leaves out "Municipal" from the entry name, as
                          // caja_metropolitana further down leaves out "DeLima". A search of the
                          // drawables by the full entry name will not find them.
                          BankEnum.CajaMunicipalArequipa ->
                              R.drawable.logo_square_caja_arequipa
                          BankEnum.CitiBank ->
                              R.drawable.logo_square_citibank
                          // Only square logo variants are used. The Image forces each logo to the
                          // icon size, and with Image's default Fit scaling a non-square asset
                          // would shrink inside that box instead of filling it.
                          BankEnum.BBVA ->
                              R.drawable.logo_square_bbva
                          BankEnum.Scotiabank ->
                              R.drawable.logo_square_scotiabank
                          BankEnum.BancoDeLaNacion ->
                              R.drawable.logo_square_banco_de_la_nacion
                          // The entry reads "De" while the drawable reads "del_comercio". Keep
                          // each spelling as it stands.
                          BankEnum.BancoDeComercio ->
                              R.drawable.logo_square_banco_del_comercio
                          // This drawable drops the "Banco" prefix, while banco_santander and
                          // banco_gnb keep it.
                          BankEnum.BancoPichincha ->
                              R.drawable.logo_square_pichincha
                          // The entry and the drawable share no word here, so this branch is the
                          // only place that ties BancoInteramericanoDeFinanzas to banbif.
                          BankEnum.BancoInteramericanoDeFinanzas ->
                              R.drawable.logo_square_banbif
                          BankEnum.MiBanco ->
                              R.drawable.logo_square_mibanco
                          BankEnum.BancoGNB ->
                              R.drawable.logo_square_banco_gnb
                          BankEnum.CajaSullana ->
                              R.drawable.logo_square_caja_sullana
                          // The entry is spelled CajaManyas while the drawable is caja_maynas, so
                          // match them by entry rather than by spelling.
                          BankEnum.CajaManyas ->
                              R.drawable.logo_square_caja_maynas
                          BankEnum.CajaHuancayo ->
                              R.drawable.logo_square_caja_huancayo
                          BankEnum.CajaMetropolitanaDeLima ->
                              R.drawable.logo_square_caja_metropolitana
                          // The chosen id goes to painterResource, which loads the drawable during
                          // composition. Each new target bank reruns this when and picks the
                          // matching id.
                          BankEnum.BancoSantander ->
                              R.drawable.logo_square_banco_santander
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = MaterialTheme.ariDefaultSize.iconSize)
                        .clip(shape = MaterialTheme.shapes.small)
                )
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = bank.baseName,
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )
                Icon(
                    icon = AriIcons.Icons.Outlined.Arrows.AltArrowDown
                )
              }
          )
        }
      }
}
