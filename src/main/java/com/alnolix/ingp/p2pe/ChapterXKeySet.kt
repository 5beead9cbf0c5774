/*
 * Pairs an id with its ChapterX data key and a supplier for the KSN.
 */
package com.alnolix.ingp.p2pe

class ChapterXKeySet internal constructor(
	val id: String,
	val chapterXDataKey: ChapterXDataKey,
	private val ksnGetter: () -> ByteArray
) {
	/**
	 * Each read calls ksnGetter again, so the value is never stored here.
	 */
	val ksn: ByteArray
		get() {
			return ksnGetter.invoke()
		}
}
