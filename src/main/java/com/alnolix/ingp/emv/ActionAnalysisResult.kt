/*
 * The ordinals are TC 0, ARQC 1 and AAC 2, so reordering the constants changes the values sent.
 */
package com.alnolix.ingp.emv

/**
 * Cryptogram type decided in action analysis: approve offline (TC), go online (ARQC) or decline
 * (AAC). The constant order is part of the parcel format (sent by ordinal).
 */
enum class ActionAnalysisResult {
    TC,
    ARQC,
    AAC
}
