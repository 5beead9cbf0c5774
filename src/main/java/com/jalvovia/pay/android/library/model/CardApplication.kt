package com.jalvovia.pay.android.library.model

/**
 * An application of the card the cardholder can choose (several applications on one chip): its
 * position in the reader's candidate list, AID and names.
 */
data class CardApplication(
    val index: Int,
    val aid: String?,
    val appName: String?,
    val appLabel: String?,
    val appPreName: String?
)
