package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.order_management.presentation.model.OrderManagementVM

import java.util.Calendar

/**
 * Composable lambdas shared by the order management day screen.
 */
internal object `ComposableSingletons$OrderManagementDayScreenKt` {
  /**
   * The AnimatedContentScope receiver lets this be passed straight in as AnimatedContent content
   * for a String. fillMaxWidth is what makes TextAlign.Center center the label across the row
   * rather than within the text's own width.
   */
  internal val lambda_1: @Composable AnimatedContentScope.(String) -> Unit = { value ->
    Text(
        text = value,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three).fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium,
    )
  }

  /**
   * The WindowSizeEnum argument is ignored and enabled is always true. A new ObjectId and the
   * current time are made on every composition, so the id and date change between renders.
   */
  internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
    val mOderManagementVM = OrderManagementVM(
        id = ObjectId().toHexString(),
        orderNumber = "AB0-00000001",
        issueDate = Calendar.getInstance().getTime(),
        shippingType = ShippingTypeEnum.Delivery,
        customer = CustomerVM(
            type = EntityTypeEnum.Person,
            firstName = "Carmen Beatriz",
            lastName = "Sánchez Ortega",
        ),
    )
    OrderManagementItem(
        orderManagement = mOderManagementVM,
        {},
        enabled = true,
    )
  }

  /**
   * The WindowSizeEnum argument is ignored, so this and the next two lambdas render the same
   * filter. onChangeDate is a no-op, so picking a date changes nothing.
   */
  internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
    OrderManagementDayFilter(
      uiState = uiStateData,
      onChangeDate = {},
    )
  }

  internal val lambda_4: @Composable (WindowSizeEnum) -> Unit = {
    OrderManagementDayFilter(
      uiState = uiStateData,
      onChangeDate = {},
    )
  }

  internal val lambda_5: @Composable (WindowSizeEnum) -> Unit = {
    OrderManagementDayFilter(
      uiState = uiStateData,
      onChangeDate = {},
    )
  }
}
