/*
 * Applies flow values to the fragment's UI, with the branch picked by kind. Error lists go to
 * handleError, with logout as its action. Invite codes open a view intent. Logout states toggle
 * the progress bar and move to the launcher on success. Anything else is submitted as the parent
 * list. Each value is cast unchecked to its branch's type, so a wrong kind throws
 * ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import android.content.Intent
import android.net.Uri
import android.view.View
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector

// kind 0: errors, 1: invite code, 2: logout state, otherwise: parent list
class ParentListUiCollector(val kind: Int, val thisRef: ParentListFragment) : FlowCollector<Any?> {
    /**
     * Only swaps the argument order.
     */
    constructor(thisRef: ParentListFragment, kind: Int) : this(kind, thisRef)
 override suspend fun emit(value: Any?) { when (kind) {
    0 -> {
        thisRef.handleError(thisRef.context, thisRef.binding!!.container, value as List<AppError>, thisRef.accountViewModel::performLogout)
    }
    1 -> {
        val intent = Intent(Intent.ACTION_VIEW)
        // The emitted code string is appended to a fixed address. The intent is handed to whatever
        // activity can view it.
        intent.data = Uri.parse("https://hub.id.example/entry#page=families_users&code=" + value as String)
        thisRef.startActivity(intent)
    }
    2 -> {
        val progress = thisRef.binding!!.progressBar
        when (value as LogoutUiState) {
            is LogoutUiState.NoLogout -> { progress.visibility = View.GONE }
            is LogoutUiState.LogoutResult.Loading -> { progress.visibility = View.VISIBLE }
            is LogoutUiState.LogoutResult.Success -> { progress.visibility = View.GONE; thisRef.cancelWorkAndNavigate(LauncherNavigationFactory.toLauncherActivity()) }
            is LogoutUiState.LogoutResult.Error -> { progress.visibility = View.GONE }
        }
    }
    else -> {
        // ListAdapter diffs the new list against the current one before updating rows.
        thisRef.parentListAdapter.submitList(value as List<Pair<UserRelationshipWithKid, Boolean>>)
    }
} } }
