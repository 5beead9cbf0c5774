/*
 * Holds eighteen mutable composable lambda instances, each built once when the object is first
 * accessed by wrapping a named preview block with composableLambdaInstance and casting it to a
 * concrete function type. The fields come in pairs for each screen and window size: a content
 * lambda with a BoxScope receiver and a callback parameter, followed by a modal lambda that takes
 * a WindowSizeEnum. The list screen comes first, then password, then PIN, each in compact, medium,
 * expanded order. The trailing Composer and Int parameters follow Compose's calling convention for
 * composables, so callers must pass the current Composer and change flags.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Shared composable lambda instances for the authorize modal.
@Suppress("UNCHECKED_CAST")
public object AuthorizeModalSingletons {
  /**
   * Odd fields hold screen content and even fields hold the Modal wrappers.
   */
  @JvmField
  public var lambda1: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(-1180793796, false, AuthorizeListScreenCompactPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Modal partner of lambda1; modal fields take only a WindowSizeEnum plus Composer and Int, with
   * no BoxScope receiver.
   */
  @JvmField
  public var lambda2: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(-604798481, false, AuthorizeListScreenCompactPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * Medium list content. The cast fixes only generic parameters, which erasure leaves unchecked at
   * runtime, so a block with a mismatched signature fails only when it is invoked.
   */
  @JvmField
  public var lambda3: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(-819105080, false, AuthorizeListScreenMediumPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Modal partner of lambda3 for medium width.
   */
  @JvmField
  public var lambda4: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(1778139451, false, AuthorizeListScreenMediumPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * Expanded list content; its second argument is itself a function that receives a () -> Unit
   * callback.
   */
  @JvmField
  public var lambda5: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(-1152369080, false, AuthorizeListScreenExpandedPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Modal partner of lambda5; this closes the list group, and the password group starts at
   * lambda7.
   */
  @JvmField
  public var lambda6: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(-1671652549, false, AuthorizeListScreenExpandedPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  @JvmField
  public var lambda7: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(-1262720033, false, AuthorizePasswordScreenCompactPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Modal partner of lambda7 for compact width.
   */
  @JvmField
  public var lambda8: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(-2077927406, false, AuthorizePasswordScreenCompactPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * lambda9, lambda11 and lambda7 hold password content. They are read by AuthorizePasswordScreenMediumPreviewModal,
   * AuthorizePasswordScreenExpandedPreviewModal and AuthorizePasswordScreenCompactPreviewModal.
   */
  @JvmField
  public var lambda9: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(-252228667, false, AuthorizePasswordScreenMediumPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Medium password modal, paired with lambda9.
   */
  @JvmField
  public var lambda10: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(-771512136, false, AuthorizePasswordScreenMediumPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * Expanded password content.
   */
  @JvmField
  public var lambda11: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(180472325, false, AuthorizePasswordScreenExpandedPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Expanded password modal, paired with lambda11; the password group ends here.
   */
  @JvmField
  public var lambda12: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(-1549765256, false, AuthorizePasswordScreenExpandedPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * lambda13, lambda15 and lambda17 hold PIN content, read by AuthorizePinScreenCompactPreviewModal,
   * AuthorizePinScreenMediumPreviewModal and AuthorizePinScreenExpandedPreviewModal. lambda1, lambda3 and lambda5 hold user
   * lists, read by AuthorizeListScreenCompactPreviewModal, AuthorizeListScreenMediumPreviewModal and AuthorizeListScreenExpandedPreviewModal.
   */
  @JvmField
  public var lambda13: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(1046769391, false, AuthorizePinScreenCompactPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Compact PIN modal, paired with lambda13.
   */
  @JvmField
  public var lambda14: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(-43028772, false, AuthorizePinScreenCompactPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * Medium PIN content.
   */
  @JvmField
  public var lambda15: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(1216274873, false, AuthorizePinScreenMediumPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Medium PIN modal, paired with lambda15.
   */
  @JvmField
  public var lambda16: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(607320294, false, AuthorizePinScreenMediumPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>

  /**
   * Expanded PIN content. The false argument is the tracked flag of composableLambdaInstance, and
   * all eighteen fields pass the same value.
   */
  @JvmField
  public var lambda17: Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(1518619377, false, AuthorizePinScreenExpandedPreviewContent)
          as Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>

  /**
   * Expanded PIN modal, paired with lambda17; as the last field, it completes the ninth content
   * and modal pair.
   */
  @JvmField
  public var lambda18: Function3<WindowSizeEnum, Composer, Int, Unit> =
      composableLambdaInstance(-2100362338, false, AuthorizePinScreenExpandedPreviewModal)
          as Function3<WindowSizeEnum, Composer, Int, Unit>
}
