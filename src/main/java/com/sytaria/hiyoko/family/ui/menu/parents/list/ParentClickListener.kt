/*
 * Handles both click targets of the parent list screen, picked by the action code. Code 0
 * navigates up from the toolbar. Any other code logs an invite tap and starts the garden auth
 * request.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.menu.account.RequestGardenAuthCoroutine
import kotlinx.coroutines.launch

// action 0: toolbar navigation, otherwise: invite button
class ParentClickListener(val action: Int, val thisRef: ParentListFragment) : View.OnClickListener {
    override fun onClick(it: View) { when (action) {
        0 -> {
            thisRef.findNavController().navigateUp()
        }
        else -> {
            val analytics = thisRef.analyticsLazy
            analytics.logEvent("parent_tap_invite_button", mapOf())
            val accountViewModel = thisRef.accountViewModel
            // The request runs in the account view model's scope on its IO dispatcher. That view
            // model is activity-scoped, so the request is not tied to this fragment's view.
            accountViewModel.viewModelScope.launch(accountViewModel.ioDispatcher) { RequestGardenAuthCoroutine(accountViewModel).run() }
        }
    } }
}
