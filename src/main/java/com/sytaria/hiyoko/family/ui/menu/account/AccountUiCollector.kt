/*
 * Renders values from one of the fragment's flows into its views, with the index chosen at
 * construction saying which flow it serves. Index 0 expects a Boolean for the switch, 1 expects an
 * error list passed to handleErrors, and any other index expects a nullable User. A value of
 * another type fails its cast, and a null User leaves the views unchanged.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.view.View
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.coroutines.flow.FlowCollector

class AccountUiCollector(
    val fragment: AccountSettingsFragment,
    val index: Int
    ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            // コンボック設定のスイッチ
            0 -> {
                // Throws if this collector receives a null or non-Boolean value.
                fragment.binding.swCombookValidation.isChecked = value as Boolean
            }
            1 -> fragment.handleErrors(value as List<*>)
            else -> {
                // UIの表示変更
                // アカウント情報
                (value as User?)?.let {
                    fragment.binding.tvEmail.text = it.email
                    // Missing name parts become empty strings, and trim drops any whitespace left
                    // at the ends of the formatted result.
                    fragment.binding.tvParentName.text = fragment.getString(R.string.full_name, it.firstName.orEmpty(), it.lastName.orEmpty()).trim()
                    // Shows the unregistered text when the number is null; if the fragment has no
                    // context, the text becomes null.
                    fragment.binding.tvPhnNum1.text = it.phoneNumber1 ?: fragment.context?.getString(R.string.error_unregistered)
                    // 電話番号２（あれば）
                    it.phoneNumber2?.let { phoneNumber2 ->
                        fragment.binding.textView4.visibility = View.VISIBLE
                        fragment.binding.tvPhnNum2.visibility = View.VISIBLE
                        fragment.binding.tvPhnNum2.text = phoneNumber2
                    } ?: run {
                        fragment.binding.textView4.visibility = View.INVISIBLE
                        fragment.binding.tvPhnNum2.visibility = View.GONE
                    }
                }
            }
        }
    }
}
