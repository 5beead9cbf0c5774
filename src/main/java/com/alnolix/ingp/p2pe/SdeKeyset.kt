package com.alnolix.ingp.p2pe

/**
 * A definition for an SDE keyset.
 *
 * @property id Symbolic name of the keyset.
 * @property pinKey Reference to the SDE PIN key.
 * @property dataKey Reference to the SDE Data key.
 * @property macKey Reference to the SDE Mac key.
 * @property responseDataKey Optional reference to the SDE response Data key.
 * @property responseMacKey Optional reference to the SDE response Mac key.
 *
 */
@Suppress("UsePropertyAccessSyntax")
public class SdeKeyset(
    public val id: String,
    public val pinKey: SdePinKey,
    public val dataKey: SdeDataKey,
    public val macKey: SdeMacKey,
    private val ksnGetter: () -> ByteArray,
    responseDataKey: SdeDataKey? = null,
    responseMacKey: SdeMacKey? = null
) {

    /**
     * Not stored: every read calls ksnGetter again, so two reads may give different arrays. Keep
     * one read if the same KSN is needed across several steps.
     */
    public val ksn: ByteArray
        get() = ksnGetter()

    /** Reference to the SDE response Data key, if it was created with the keyset. */
    public val responseDataKey: SdeDataKey? = responseDataKey

    /** Reference to the SDE response Mac key, if it was created with the keyset. */
    public val responseMacKey: SdeMacKey? = responseMacKey
}
