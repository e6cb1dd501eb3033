/*
 * Starts four parallel collectors that run only while the owner's lifecycle is at least the given
 * state; repeatOnLifecycle cancels them when the lifecycle falls below that state and restarts
 * them when it comes back. Two of them feed the analytics reporter with the user id and user
 * properties from MainViewModel. One drives the bottom navigation, and one opens the kid selection
 * dialog.
 */
package com.sytaria.hiyoko.family.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.communicationbook.KidSelectionDialogAction
import com.sytaria.hiyoko.shared.util.HashUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal val repeatOnLifecycleBlock: suspend (AppCompatActivity, Lifecycle.State, MainActivity) -> Unit = { owner, state, activity ->
  owner.repeatOnLifecycle(state) {
    launch {
      activity.mainViewModel.kidIds.collectLatest { id ->
        if (id != -1L) {
          activity.analyticsReporter.setUserId(HashUtils.hash(id.toString()))
        } else {
          activity.analyticsReporter.setUserId(null)
        }
      }
    }
    launch {
      activity.mainViewModel.selectedIds.collectLatest { ids ->
        val shortHashedFamilyId = if (ids.familyId != -1L) {
          HashUtils.hash(ids.familyId.toString()).take(8)
        } else {
          null
        }

        val shortHashedKidId = if (ids.kidId != -1L) {
          HashUtils.hash(ids.kidId.toString()).take(8)
        } else {
          null
        }

        val shortRawOrganizationId = if (ids.schoolId != -1L) {
          ids.schoolId.toString()
        } else {
          null
        }

        activity.analyticsReporter.setUserProperty("family_id", shortHashedFamilyId)
        activity.analyticsReporter.setUserProperty("kid_id", shortHashedKidId)
        activity.analyticsReporter.setUserProperty("organization_id", shortRawOrganizationId)
        activity.analyticsReporter.setUserProperty("app_version", "1.8.4")
      }
    }

    launch {
      BottomNavigationCollector(activity).invokeSuspend()
    }
    launch {
      // The comm book's kid button: the kid selection opens in the shown tab's graph.
      activity.bottomNavigationViewModel.kidSelectionFlow.collect {
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigateSafely(KidSelectionDialogAction())
      }
    }
  }
}
