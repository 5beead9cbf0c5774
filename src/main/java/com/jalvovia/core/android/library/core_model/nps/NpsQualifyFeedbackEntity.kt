/*
 * Optional comment alongside feedback options, each flagged selected or not.
 */
package com.jalvovia.core.android.library.core_model.nps

data class NpsQualifyFeedbackEntity(
    val comment: String? = null,
    val npsFeedbackOptions: List<NpsQualifyFeedbackOptionEntity>,
)
