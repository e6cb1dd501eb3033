/*
 * Handles fragment results for the settings screen, with index choosing the single request key an
 * instance reacts to. Each branch first checks the request key and ignores any other, then reads
 * its payload from the bundle and forwards it to the sleep-details or settings view model, logging
 * reset choices through errorHelper.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep

/**
 * フラグメント結果リスナーが使う処理
 */
class FragmentResultListener(
    private val fragment: PresenceCombookInitialSettingsFragment,
    private val index: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> { // 睡眠データを受信する
                // A result whose bundle lacks a Sleep parcelable is dropped without updating
                // anything.
                if (requestKey == "REQUEST_KEY_SLEEP") {
                    val sleep = BundleCompat.getParcelable(
                        bundle,
                        "BUNDLE_KEY_SLEEP",
                        Sleep::class.java,
                    ) as Sleep?
                    if (sleep != null) {
                        fragment.presenceDetailsViewModel.updateSleep(sleep)
                    }
                }
            }

            1 -> { // リセットの確定を受信する
                if (requestKey == "REQUEST_KEY_RESET_SETTING") {
                    // Reset runs before logging, so the confirm event is recorded only if
                    // resetSettings returns without throwing.
                    fragment.settingsViewModel.resetSettings()
                    fragment.errorHelper.logEvent("reset_confirm", emptyMap())
                }
            }

            2 -> { // リセットのキャンセルを受信する
                if (requestKey == "REQUEST_KEY_CANCEL_RESET_SETTING") {
                    fragment.errorHelper.logEvent("reset_cancel", emptyMap())
                }
            }


            else -> {
                // 受信したコメントを種別に応じて反映する
                if (requestKey == "REQUEST_KEY_PHOTO_SELECTED") {
                    // Index 3 or any other value, including negative ones, lands here; a missing
                    // comment falls back to the given default instead of null.
                    val commentType = BundleCompat.getSerializable(
                        bundle,
                        "BUNDLE_KEY_COMMENT_TYPE",
                        CommentType::class.java,
                    ) as CommentType?
                    val comment =
                        bundle.getString("BUNDLE_KEY_COMMENT", "")
                    // Only supper and breakfast details are applied; a null or any other comment
                    // type is ignored.
                    when (commentType) {
                        CommentType.SUPPER_DETAILS -> fragment.settingsViewModel.updateSupperContent(
                            comment
                        )
                        CommentType.BREAKFAST_DETAILS -> fragment.settingsViewModel.updateBreakfastContent(
                            comment
                        )
                        else -> Unit
                    }
                }
            }
        }
    }
}
