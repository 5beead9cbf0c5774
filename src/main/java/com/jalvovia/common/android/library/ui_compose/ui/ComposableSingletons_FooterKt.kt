/*
 * Holds eight composable lambdas as shared singletons, each created once when the object is first
 * used and then reused. composableLambdaInstance wraps a named block with a key and a tracked flag
 * of false, and each result is cast to the function type its callers expect. The first four
 * lambdas take an AnimatedVisibilityScope receiver, the next three take a WindowSizeEnum, and the
 * last takes only the Composer and the change-bit Int.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * The casts to generic function types are unchecked because of type erasure, so the argument types
 * are not verified when a field is set.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletons_FooterKt {
  internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
    composableLambdaInstance(1031187770, false, FooterStackedDivider)
      as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  internal val lambda_2: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
    composableLambdaInstance(1771370481, false, FooterStackedSpacer)
      as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  internal val lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
    composableLambdaInstance(-1485351357, false, FooterRowDivider)
      as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  internal val lambda_4: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
    composableLambdaInstance(155640506, false, FooterRowSpacer)
      as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  internal val lambda_5: Function3<WindowSizeEnum, Composer, Int, Unit> =
    composableLambdaInstance(1160150261, false, FooterCompactPreview)
      as Function3<WindowSizeEnum, Composer, Int, Unit>

  internal val lambda_6: Function3<WindowSizeEnum, Composer, Int, Unit> =
    composableLambdaInstance(1604686561, false, FooterMediumPreview)
      as Function3<WindowSizeEnum, Composer, Int, Unit>

  internal val lambda_7: Function3<WindowSizeEnum, Composer, Int, Unit> =
    composableLambdaInstance(1176925581, false, FooterExpandedPreview)
      as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * Unlike the others, this lambda has no leading argument, only the Composer and the change bits.
   */
  internal val lambda_8: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1483076888, false, FooterTotemPreview)
      as Function2<Composer, Int, Unit>
}
