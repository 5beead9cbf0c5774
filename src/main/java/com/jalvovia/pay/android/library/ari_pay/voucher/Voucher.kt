package com.jalvovia.pay.android.library.ari_pay.voucher

import com.jalvovia.pay.android.library.model.response.voucher.VoucherGetResponse

/**
 * [Voucher] API.
 * Holds all the methods to operate with vouchers.
 */
public interface Voucher {
    /**
     * Creates a voucher.
     *
     * @param idTransaction String.
     *
     * @param signature String.
     *
     * @param email String?.
     */
    public suspend fun create(idTransaction: String, signature: String, email: String?)

    /** Send a voucher.
     *
     * @param idTransaction String.
     *
     * @param email String.
     */
    public suspend fun send(idTransaction: String, email: String)

    /** Gets a voucher.
     *
     * @param idTransaction String.
     *
     * @return VoucherGetResponse
     */
    public suspend fun get(idTransaction: String): VoucherGetResponse
}
