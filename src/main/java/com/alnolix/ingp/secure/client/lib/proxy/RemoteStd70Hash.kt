/*
 * Implements Std70Hash by forwarding every call to an IStd70Hash binder, so the hashing itself
 * runs in whatever implements that binder. Only calculateHash and init reshape data: the first
 * wraps the HashMode in PHashMode and unwraps the reply, the second unwraps a status. The adapter
 * holds no state of its own, so calls reach the binder unchanged and in the order the caller makes
 * them.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.p2pe.HashInitializationStatus
import com.alnolix.ingp.p2pe.HashMode
import com.alnolix.ingp.p2pe.Std70Hash
import com.alnolix.ingp.p2pe.Std70HashResult
import com.alnolix.ingp.secure.api.IStd70Hash
import com.alnolix.ingp.secure.api.PHashMode

class RemoteStd70Hash(
		private val std70HashBinder: IStd70Hash) : Std70Hash {

	/**
	 * The binder takes the PHashMode wrapper rather than HashMode, and only the std70HashResult
	 * field of its reply is returned.
	 */
	override fun calculateHash(mode: HashMode): Std70HashResult =
			std70HashBinder.calculateHash(PHashMode(mode)).std70HashResult

	/**
	 * The nullable merchant and seedBlock pass through as given; only the status field of the
	 * binder's reply reaches the caller.
	 */
	override fun init(seedIndex: Int,
	                  merchant: String?,
	                  blockX: ByteArray,
	                  blockY: ByteArray,
	                  seedBlock: ByteArray?): HashInitializationStatus =
			std70HashBinder.init(seedIndex, merchant, blockX, blockY, seedBlock).status

	override fun setAuthParameter(authParameter: ByteArray) {
		std70HashBinder.setAuthParameter(authParameter)
	}

	override fun setLogonParameter(logonParameter: String) {
		std70HashBinder.setLogonParameter(logonParameter)
	}

	/**
	 * With an expression body and no declared type, this returns whatever type the binder's
	 * updateSeedBlock returns.
	 */
	override fun updateSeedBlock() =
			std70HashBinder.updateSeedBlock()

	override fun appendChnFromTrack1Ms() {
		std70HashBinder.appendChnFromTrack1Ms()
	}

	override fun appendChnIcc() {
		std70HashBinder.appendChnIcc()
	}

	override fun appendChnManual() {
		std70HashBinder.appendChnManual()
	}

	override fun appendCvv2Manual() {
		std70HashBinder.appendCvv2Manual()
	}

	override fun appendData(data: ByteArray) {
		std70HashBinder.appendData(data)
	}

	override fun appendEmvTag(tag: Long, appendTlv: Boolean) {
		std70HashBinder.appendEmvTag(tag, appendTlv)
	}

	override fun appendExpiryDateFromTrack1Ms() {
		std70HashBinder.appendExpiryDateFromTrack1Ms()
	}

	override fun appendExpiryDateFromTrack2Ms() {
		std70HashBinder.appendExpiryDateFromTrack2Ms()
	}

	override fun appendExpiryDateIcc() {
		std70HashBinder.appendExpiryDateIcc()
	}

	override fun appendExpiryDateManual() {
		std70HashBinder.appendExpiryDateManual()
	}

	override fun appendPanFromTrack1Ms() {
		std70HashBinder.appendPanFromTrack1Ms()
	}

	override fun appendPanFromTrack2Ms() {
		std70HashBinder.appendPanFromTrack2Ms()
	}

	override fun appendPanIcc() {
		std70HashBinder.appendPanIcc()
	}

	override fun appendPanManual() {
		std70HashBinder.appendPanManual()
	}

	override fun appendPan() {
		std70HashBinder.appendPan()
	}

	override fun appendTrack1Icc() {
		std70HashBinder.appendTrack1Icc()
	}

	override fun appendTrack1Ms() {
		std70HashBinder.appendTrack1Ms()
	}

	override fun appendTrack2Icc() {
		std70HashBinder.appendTrack2Icc()
	}

	override fun appendTrack2Ms() {
		std70HashBinder.appendTrack2Ms()
	}

	override fun appendTrack3Ms() {
		std70HashBinder.appendTrack3Ms()
	}
}
