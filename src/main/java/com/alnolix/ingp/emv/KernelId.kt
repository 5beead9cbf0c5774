/*
 * EMV is the only contact kernel, and ApplicationConfigBuilder leaves kernelId null unless it is
 * set.
 */
package com.alnolix.ingp.emv

/**
 * The EMV kernel that processes an application: the contact kernel (EMV) or one of the
 * contactless kernels of the payment schemes.
 */
enum class KernelId {
    EMV,
    MASTER,
    VISA,
    AMEX,
    JCB,
    DISCOVER,
    PBOC
}
