/*
 * Turns a Boolean UI flag into an animated Float State by choosing one of two target constants and
 * handing off to animateFloatAsState. Both functions pass every other argument through unchanged,
 * so callers control the spec, the threshold, the label and the completion callback.
 */
package com.jalvovia.common.android.library.ui_compose.animate

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.oneHundredAndEighty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Targets Float.zero when expanded and Float.oneHundredAndEighty when collapsed, with a spring by
 * default. Each change of expanded restarts the animation from the current value toward the new
 * target.
 */
@Composable
fun animateExpandedAsState(
    expanded: Boolean,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01F,
    label: String = "animated_expanded_as_state",
    finishedListener: ((Float) -> Unit)? = null
): State<Float> = animateFloatAsState(
    targetValue = if (expanded) Float.zero else Float.oneHundredAndEighty,
    animationSpec = animationSpec,
    visibilityThreshold = visibilityThreshold,
    label = label,
    finishedListener = finishedListener
)

/**
 * Targets Float.one when visible and Float.zero otherwise, with a default TweenSpec. The 0.01
 * threshold lets the animation settle once it is within 0.01 of its target.
 */
@Composable
fun animateVisibleAsState(
    visible: Boolean,
    animationSpec: AnimationSpec<Float> = TweenSpec(),
    visibilityThreshold: Float = 0.01F,
    label: String = "animated_visible_as_state",
    finishedListener: ((Float) -> Unit)? = null
): State<Float> = animateFloatAsState(
    targetValue = if (visible) Float.one else Float.zero,
    animationSpec = animationSpec,
    visibilityThreshold = visibilityThreshold,
    label = label,
    finishedListener = finishedListener
)
