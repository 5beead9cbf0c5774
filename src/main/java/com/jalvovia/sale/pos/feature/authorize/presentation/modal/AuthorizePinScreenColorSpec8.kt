package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Default spring used for a color animation of the PIN screen. */
object AuthorizePinScreenColorSpec8 : (Transition.Segment<Int>, Composer, Int) -> SpringSpec<Color> {
	/**
	 * Ignores the segment, composer and change flags, so every state change of the transition gets
	 * the same default spring.
	 */
	override fun invoke(
		segment: Transition.Segment<Int>,
		composer: Composer,
		changed: Int,
	): SpringSpec<Color> =
		spring()
}
