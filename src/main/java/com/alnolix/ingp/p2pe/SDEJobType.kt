package com.alnolix.ingp.p2pe

/**
 * Declaration order fixes the ordinals (JOB_TYPE_STANDARD 0, JOB_TYPE_EMV 1), so reordering
 * changes any value derived from them.
 */
public enum class SDEJobType {
    /**
     * FOR OTHER SCENARIOS THAN EMV TRANSACTIONS.
     *
     * Models are pin transaction, chip card reading, manual entry & magstripe, and transaction with split pin reader.
     *
     * Default setting if Job is not defined.
     */
    JOB_TYPE_STANDARD,

    /**
     * FOR THE EMV TRANSACTIONS.
     *
     * Models are a purchase with an EMV & contactless card.
     */
    JOB_TYPE_EMV,
}
