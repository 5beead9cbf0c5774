/*
 * Two bare constants: the choice selects a block layout, and nothing else is stored here.
 */
package com.alnolix.ingp.p2pe

/**
 * Version of the SDE encryption model (message layout of the encrypted blocks).
 */
enum class EncryptionModel {
    MODEL_2009,
    MODEL_2017
}
