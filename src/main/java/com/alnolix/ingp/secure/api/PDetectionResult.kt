/*
 * Carries the outcome of card detection across a Parcel: the interface the card was found on, raw
 * magnetic stripe tracks, the contactless card type and any error. writeToParcel and the Parcel
 * constructor must agree on one fixed order of seven strings: three enum names, the error message,
 * then tracks 1 to 3. Null is written as an empty string and read back as null, so an empty error
 * message or an empty track also arrives as null.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.ClessCardType
import com.alnolix.ingp.emv.DetectionError
import com.alnolix.ingp.emv.DetectionInterface
import com.alnolix.ingp.types.iso7813.RawMagStripe

class PDetectionResult() : Parcelable{
    var cardDetectedOn: DetectionInterface? = null
    var magStripeData: RawMagStripe? = null
    var clessCardType: ClessCardType? = null
    var error: DetectionError? = null
    var errorMessage: String? = null

    constructor(parcel: Parcel) : this() {
        val sCardDetectedOn = parcel.readString()
        // enumValueOf throws IllegalArgumentException if the name is not a constant of
        // DetectionInterface on the reading side; the same holds for the two enum reads below.
        cardDetectedOn = if(sCardDetectedOn.isNullOrEmpty()) null else enumValueOf<DetectionInterface>(sCardDetectedOn)

        val sClessCardType = parcel.readString()
        clessCardType = if(sClessCardType.isNullOrEmpty()) null else enumValueOf<ClessCardType>(sClessCardType)

        val sError = parcel.readString()
        error = if(sError.isNullOrEmpty()) null else enumValueOf<DetectionError>(sError)

        val errorMessageTemp = parcel.readString()
        errorMessage = if(errorMessageTemp.isNullOrEmpty()) null else errorMessageTemp

        val track1Temp = parcel.readString()
        val track1 = if(track1Temp.isNullOrEmpty()) null else track1Temp

        val track2Temp = parcel.readString()
        val track2 = if(track2Temp.isNullOrEmpty()) null else track2Temp

        val track3Temp = parcel.readString()
        val track3 = if(track3Temp.isNullOrEmpty()) null else track3Temp

        // The stripe is rebuilt only if at least one track is non-empty, so a RawMagStripe whose
        // three tracks were all empty or null comes back as a null magStripeData.
        if(track1 != null || track2 != null || track3 != null) {
            magStripeData = RawMagStripe(track1, track2, track3)
        }
    }

    constructor(
        cardDetectedOn: DetectionInterface?,
        magStripeData: RawMagStripe?,
        clessCardType: ClessCardType?,
        error: DetectionError?,
        errorMessage: String?
    ) : this() {
        this.cardDetectedOn = cardDetectedOn
        this.magStripeData = magStripeData
        this.clessCardType = clessCardType
        this.error = error
        this.errorMessage = errorMessage
    }

    /**
     * The order here must match the Parcel constructor read by read; a new field has to go at the
     * same position in both, or every later read gets the wrong string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardDetectedOn?.name ?: "")
        parcel.writeString(clessCardType?.name ?: "")
        parcel.writeString(error?.name ?: "")
        parcel.writeString(errorMessage ?: "")
        parcel.writeString(magStripeData?.rawTrack1 ?: "")
        parcel.writeString(magStripeData?.rawTrack2 ?: "")
        parcel.writeString(magStripeData?.rawTrack3 ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PDetectionResult> {
        override fun createFromParcel(parcel: Parcel): PDetectionResult {
            return PDetectionResult(parcel)
        }

        override fun newArray(size: Int): Array<PDetectionResult?> {
            return arrayOfNulls(size)
        }
    }


}
