/*
 * Turns a tap on an account settings row into a navigation step, choosing the target by the index
 * given at construction. Each branch reads the current user or event from the fragment's
 * accountViewModel at tap time, so it passes whatever values are loaded then. Index 0 opens email,
 * 1 name, 2 phone and 3 relationship editing. Any other index opens withdrawal and logs an
 * analytics event.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.R

/**
 * アカウント設定画面のクリックリスナー
 */
class AccountSettingsClickListener2: View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 open the edit screens, and any other value, such as 4
     * or -1, falls through to withdrawal.
     */
    val index: Int
    val fragment: AccountSettingsFragment
    val navController: NavController

    constructor(navController: NavController, fragment: AccountSettingsFragment, index: Int) {
        this.index = index
        this.fragment = fragment
        this.navController = navController
    }

    // 続柄変更用
    constructor(fragment: AccountSettingsFragment, navController: NavController) {
        // Fixed at 3 so that this listener always takes the relationship branch.
        this.index = 3
        this.fragment = fragment
        this.navController = navController
    }

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // メールアドレス変更
                val email = fragment.accountViewModel.user.value?.email ?: ""
                // Passes an empty string when no user is loaded yet.
                navController.navigateSafely(ActionToUpdateUserEmail(email))
            }
            1 -> {
                // 氏名設定
                val lastName = fragment.accountViewModel.user.value?.lastName ?: ""
                val firstName = fragment.accountViewModel.user.value?.firstName ?: ""
                navController.navigateSafely(ActionToUpdateUserName(lastName, firstName))
            }
            2 -> {
                // 電話番号変更
                val phoneNum1 = fragment.accountViewModel.user.value?.phoneNumber1 ?: ""
                val phoneNum2 = fragment.accountViewModel.user.value?.phoneNumber2
                navController.navigateSafely(ActionToUpdateUserPhoneNum(phoneNum2, phoneNum1))
            }
            3 -> {
                // 続柄変更
                fragment.accountViewModel.eventLiveData.value?.let {
                    // Navigates only when eventLiveData holds a value; when it is null, the tap
                    // does nothing.
                    navController.navigateSafely(ActionAccountSettingsToUpdateRelationshipWithKid(RelationshipMapper.toVo(it)))
                }
            }
            else -> {
                // 退会画面へ遷移
                with(navController) {
                    val actionId = R.id.action_accountSettingsFragment_to_withdrawalFragment
                    val args = Bundle()
                    // Looks for the action on the current destination first and falls back to the
                    // graph; if neither has it, nothing is navigated.
                    val destination = currentDestination?.getAction(actionId)
                        ?: graph.getAction(actionId)
                    destination?.let { action ->
                        if (currentDestination == null ||
                            currentDestination!!.id != action.destinationId
                        ) {
                            // Skipped when already on the action's destination, so a second quick
                            // tap does not push withdrawal twice; the analytics event below is
                            // still logged.
                            navigate(actionId, args, null)
                        }
                    }
                }
                // 分析イベントを送信
                fragment.analyticsTracker.logEvent(
                    "account_setting_setting_withdrawal",
                    mapOf<String, String>()
                )
            }
        }
    }
}
