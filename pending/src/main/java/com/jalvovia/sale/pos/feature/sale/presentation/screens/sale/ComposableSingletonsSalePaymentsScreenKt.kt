/*
 * Holds composable lambdas as shared singletons. Each one is built once by
 * composableLambdaInstance from a fixed integer key, with tracked set to false, and a content
 * block defined elsewhere. Every field is cast to the FunctionN type that matches its parameters.
 * Function2<Composer, Int, Unit> is used for content that takes no arguments, and Function3 is
 * used when a scope or WindowSizeEnum comes first. A field can then be handed around as one stable
 * instance instead of building a new lambda on each composition.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * The fields are vars of a Kotlin object, so each is initialized once, when the object is first
 * accessed. Reassigning a field changes it for every reader.
 */
internal object `ComposableSingletons$SalePaymentsScreenKt` {
  //region Lambda
  internal var lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1269815808, false, SalePaymentsShimmer.shimmerContent) as Function2<Composer, Int, Unit>

  /**
   * Each field has its own distinct key.
   */
  internal var lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(25686185, false, SalePaymentsProgress.progressContent) as Function2<Composer, Int, Unit>

  /**
   * Because AnimatedVisibilityScope comes first, this block receives that scope as its first
   * argument when it is invoked.
   */
  internal var lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
    composableLambdaInstance(-987396542, false, SalePaymentsEmptyAnimatedContent.animatedContent) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  /**
   * SalePaymentsSampleCollapse uses this as the content of its only list item.
   */
  internal var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(-1868449779, false, SalePaymentsSampleItem) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * WindowSizeEnum arrives as the first argument, so the wrapped content can vary by window size.
   * lambda_8 and lambda_11 have the same shape.
   */
  internal var lambda_5: Function3<WindowSizeEnum, Composer, Int, Unit> = composableLambdaInstance(
    -1079863493, false, SalePaymentsSampleCollapse
  ) as Function3<WindowSizeEnum, Composer, Int, Unit>

  internal var lambda_6: Function2<Composer, Int, Unit> =
    composableLambdaInstance(435980539, false, SalePaymentsEmptyPane) as Function2<Composer, Int, Unit>

  internal var lambda_7: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1702051324, false, SalePaymentsSampleScreen) as Function2<Composer, Int, Unit>

  internal var lambda_8: Function3<WindowSizeEnum, Composer, Int, Unit> = composableLambdaInstance(
    846448661, false, SalePaymentsShimmerMasterDetailSecond.masterDetailContent
  ) as Function3<WindowSizeEnum, Composer, Int, Unit>

  internal var lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
    97647795, false, SalePaymentsEmptyContent.emptyContent
  ) as Function2<Composer, Int, Unit>

  internal var lambda_10: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1661712076, false, SalePaymentsSampleContent.paymentsContent) as Function2<Composer, Int, Unit>

  internal var lambda_11: Function3<WindowSizeEnum, Composer, Int, Unit> = composableLambdaInstance(
    -2080366899, false, SalePaymentsShimmerMasterDetail.masterDetailContent
  ) as Function3<WindowSizeEnum, Composer, Int, Unit>
  //endregion
}
