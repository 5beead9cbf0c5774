/*
 * Carries an SdeConfig across an Android Parcel. It writes the whitelist masking list first, then
 * the encryption model, the encryption algorithm and the block cipher as enum names. The parcel
 * constructor reads them back in that same order, so both sides must change together. The
 * framework reads instances through CREATOR. If the writer had no config, the enum names are
 * written as null and the reader leaves sdeConfig null.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.BlockCipher
import com.alnolix.ingp.p2pe.EncryptionAlgorithm
import com.alnolix.ingp.p2pe.EncryptionModel
import com.alnolix.ingp.p2pe.SdeConfig
import com.alnolix.ingp.p2pe.WhitelistMaskingConfig

/**
 * Class for parcel SdeConfig
 */
class PSdeConfig: Parcelable{

    constructor() {
    }

    constructor(sdeConfig: SdeConfig) {
        this.sdeConfig = sdeConfig
    }

    /**
     * Null until the SdeConfig constructor sets it or a parcel read succeeds; writeToParcel
     * handles null by writing null entries.
     */
    var sdeConfig: SdeConfig? = null

    constructor(parcel: Parcel) : this() {
        // Declared as List but backed by an ArrayList, so readList can append the parcelled
        // wrapper entries into it.
        val whitelistMaskingConfig: List<PWhitelistMaskingConfig> = ArrayList()
        parcel.readList(whitelistMaskingConfig, PWhitelistMaskingConfig::class.java.classLoader)
        val encryptionModel = parcel.readString()
        val encryptionAlgorithm = parcel.readString()
        val blockCipher = parcel.readString()

        // The config is built only if all three enum names are present; if any is null or empty,
        // the masking list already read is dropped and sdeConfig stays null.
        if(!encryptionModel.isNullOrEmpty() && !encryptionAlgorithm.isNullOrEmpty() && !blockCipher.isNullOrEmpty()) {
            // valueOf throws IllegalArgumentException when a name has no matching constant in the
            // reader's enum.
            this.sdeConfig = SdeConfig(
                whitelistMaskingConfig.map {
                    // Null wrapper fields fall back to defaults: empty BIN, first 6 and last 4
                    // digits shown, no masking. For example, an entry with only showLastDigits = 2
                    // becomes 6 first and 2 last digits shown.
                    WhitelistMaskingConfig(
                        whitelistBin = it.whitelistBin ?: "",
                        showFirstDigits = it.showFirstDigits ?: 6,
                        showLastDigits = it.showLastDigits ?: 4,
                        maskCardholderName = it.maskCardHolderName ?: false,
                        maskExpiryDate = it.maskExpiryDate ?: false,
                        maskCvv = it.maskCvv ?: false
                    )
                },
                EncryptionModel.valueOf(encryptionModel),
                EncryptionAlgorithm.valueOf(encryptionAlgorithm),
                BlockCipher.valueOf(blockCipher)
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each entry is wrapped in PWhitelistMaskingConfig so writeList can parcel it.
        parcel.writeList(sdeConfig?.whitelistMaskingConfig?.map {
            PWhitelistMaskingConfig(it) })
        parcel.writeString(sdeConfig?.encryptionModel?.name)
        parcel.writeString(sdeConfig?.encryptionAlgorithm?.name)
        parcel.writeString(sdeConfig?.blockCipher?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PSdeConfig> {
        override fun createFromParcel(parcel: Parcel): PSdeConfig {
            return PSdeConfig(parcel)
        }

        override fun newArray(size: Int): Array<PSdeConfig?> {
            return arrayOfNulls(size)
        }
    }

}
