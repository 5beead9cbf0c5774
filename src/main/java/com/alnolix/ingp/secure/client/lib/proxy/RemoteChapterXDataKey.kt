/*
 * Adapts the IChapterXDataKeyWapper binder to ChapterXDataKey, wrapping padding modes and data
 * items in their parcelable forms before each call. Each block method unwraps the holder the
 * binder returns. When the holder carries no result, the method logs a warning and returns an
 * empty ChapterXDataEncryptionResult, so callers never receive null.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.KeyStatus
import com.alnolix.ingp.dev.security.PaddingMode
import com.alnolix.ingp.p2pe.ChapterXDataEncryptionResult
import com.alnolix.ingp.p2pe.ChapterXDataKey
import com.alnolix.ingp.p2pe.SensitiveDataItem
import com.alnolix.ingp.secure.api.IChapterXDataKeyWapper
import com.alnolix.ingp.secure.api.PPaddingMode
import com.alnolix.ingp.secure.api.PSensitiveDataItem
import com.alnolix.ingp.secure.client.lib.common.LogUtils

class RemoteChapterXDataKey(private val chapterXDataKeyWapper: IChapterXDataKeyWapper) : ChapterXDataKey {
    /**
     * The return inside run exits the whole function, so the empty default becomes the method's
     * result.
     */
    override fun getEmvTagsBlock(tag: Long, paddingMode: PaddingMode): ChapterXDataEncryptionResult = chapterXDataKeyWapper
        .getEmvTagsBlock(tag, PPaddingMode(paddingMode))
        .chapterXDataEncryptionResult ?: run {
            LogUtils.w("The result of getEmvTagsBlock is null")
            return ChapterXDataEncryptionResult()
        }

    /**
     * Status is read straight through, with no fallback and no catch, so binder exceptions reach
     * the caller.
     */
    override fun getStatus(): KeyStatus =
        chapterXDataKeyWapper.status.keyStatus
    override fun getStandardBlock(
        content: SensitiveDataItem, paddingMode: PaddingMode
    ): ChapterXDataEncryptionResult = chapterXDataKeyWapper.getStandardBlock(
        PSensitiveDataItem(content), PPaddingMode(paddingMode)
    ).chapterXDataEncryptionResult ?: run {
        LogUtils.w("The result of getStandardBlock is null")
        return ChapterXDataEncryptionResult()
    }

    override fun translateBlock(encLocalData: String, paddingMode: PaddingMode): ChapterXDataEncryptionResult =
        chapterXDataKeyWapper.translateBlock(encLocalData, PPaddingMode(paddingMode))
            .chapterXDataEncryptionResult ?: run {
            LogUtils.w("The result of translateBlock is null")
            return ChapterXDataEncryptionResult()
        }
}
