package com.sytaria.hiyoko.family.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.NavHostFragment.Companion.create

class SwitchNavHostCoroutine(
    private val activity: MainActivity,
    private val args: kotlin.Pair<NavigationTags, NavigationTags>,
) {
    suspend fun invokeSuspend() {
        val (previousTags, nextTags) = args
        val fragmentManager = activity.supportFragmentManager
        // The same handler is removed from the old NavHost's lifecycle and added to the new one,
        // so back handling follows the visible tab.
        val backPressedCallback = activity.onBackPressedHandler
        // BottomNavigation の切替のタイミングで古い NavHost から削除し、新しい NavHost に登録する
        (fragmentManager.findFragmentByTag(previousTags.name) as? NavHostFragment)?.run {
            lifecycle.removeObserver(backPressedCallback)
            // This removes activity.backPressedCallback, which may be a different object from
            // onBackPressedHandler above.
            navController.removeOnDestinationChangedListener(activity.backPressedCallback)
        }
        // Reuses the NavHost already added under the tab's tag, so its back stack survives a tab
        // switch; a new one is created only on the first visit.
        val nextNavHostFragment =
            fragmentManager.findFragmentByTag(nextTags.name) as? NavHostFragment
                ?: run {
                    // Throws if navigationTagToId has no entry for the tag.
                    val nextNavHostFragment = create(activity.navigationTagToId[nextTags]!!)
                    fragmentManager.beginTransaction().run {
                        add(activity.binding.navHostFragment.id, nextNavHostFragment, nextTags.name)
                        // commit() is asynchronous, so until the transaction runs,
                        // findFragmentByTag does not see this fragment.
                        commit()
                    }
                    nextNavHostFragment
                }
        nextNavHostFragment.lifecycle.addObserver(backPressedCallback)
        // Only the shown tab's NavHost stays attached; a detached one keeps its back stack. One
        // transaction, so the tab shown again at the start keeps its view. The shown one handles back,
        // and its destinations, once it is created, hide or show the bottom navigation.
        fragmentManager.beginTransaction().apply {
            fragmentManager.findFragmentByTag(previousTags.name)?.let { detach(it) }
        }.attach(nextNavHostFragment).setPrimaryNavigationFragment(nextNavHostFragment)
            .runOnCommit { nextNavHostFragment.navController.addOnDestinationChangedListener(activity.navDestinationListener) }.commit()
    }
}

/** In the previous tab's host, `activity` is the host's own activity: the main screen, whose destination listener it hands on. */
private val FragmentActivity?.backPressedCallback get() = (this as MainActivity).navDestinationListener
