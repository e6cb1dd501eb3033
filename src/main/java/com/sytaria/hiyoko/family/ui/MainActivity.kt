/*
 * Hosts each bottom-navigation tab in its own NavHostFragment and keeps the bottom bar, the Up
 * button and the back key in step with the tab shown. Tab choices go through
 * BottomNavigationViewModel.openTab and scrollTop. onSupportNavigateUp and the back-stack listener
 * read uiState.navigationTag to find the current tab's fragment in navHostFragments.
 * setUpNavigation runs once per created activity: onCreate calls it on a fresh start and
 * onRestoreInstanceState on a restored one. onCreate also opens the menu tab for a bank-account
 * link and starts recording the app version.
 */
package com.sytaria.hiyoko.family.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ActivityMainBinding
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.HashMap
import javax.inject.Inject

class MainActivity : MainActivityBase() {

    internal lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    internal val mainViewModel: MainActivityViewModel by viewModels()
    internal val bottomNavigationViewModel: BottomNavigationViewModel by viewModels()
    /**
     * Destinations on which the back-stack listener hides the bottom bar. Any destination outside
     * the set leaves the bar visible.
     */
    internal val topLevelFragmentIds = setOf(
        R.id.letterListFragment,
        R.id.letterDetailFragment,
        R.id.kidSelectionDialogFragment,
        R.id.kidListFragment,
        R.id.kidDetailFragment,
        R.id.accountSettingsFragment,
        R.id.appSettingsFragment,
        R.id.logoutConfirmationDialogFragment,
        R.id.updateUserNameFragment,
        R.id.updateUserPhoneNumFragment,
        R.id.parentListFragment,
        R.id.parentDetailFragment,
        R.id.imageSliderFragment,
        R.id.schoolRegistrationCodeFragment,
        R.id.kidInfoInputFragment,
        R.id.kidClassSelectionFragment,
        R.id.kidRegistrationConfirmationFragment,
        R.id.newsListFragment,
        R.id.newsDetailFragment,
        R.id.pickupperListFragment,
        R.id.pickupperDetailFragment,
        R.id.addPickupperFragment,
        R.id.deletePickupperConfirmationDialogFragment,
        R.id.nurserySchoolRegistrationCodeFragment,
        R.id.nurseryKidClassSelectionFragment,
        R.id.nurseryKidRegistrationConfirmationFragment,
        R.id.updateUserEmailFragment,
        R.id.updateUserEmailSentFragment,
        R.id.updateUserRelationshipWithKidFragment,
        R.id.missingPunchFragment,
        R.id.directMessageFragment,
        R.id.lookmePhotoFragment,
        R.id.growthRecordDetailsFragment,
        R.id.lookmeMallFragment,
        R.id.growthRecordGraphFragment,
        R.id.submissionKidSelectionFragment,
        R.id.kidDataRequestListFragment,
        R.id.admissionRecordFragment,
        R.id.growthRecordDetailsFragment,
        R.id.kidDataRequestListFragment,
        R.id.submissionKidCopyPickupperInfoFragment,
        R.id.submissionKidDataDeleteDialogFragment,
        R.id.kidMemoryInputDataConfirmationFragment,
        R.id.kidMemoryDataSubmissionCompletedFragment,
        R.id.submissionParentInfoFragment,
        R.id.submissionKidInfoFragment,
        R.id.kidMemoryRemarksFragment,
        R.id.documentationListFragment,
        R.id.documentationDetailFragment,
        R.id.calendarEventDetailFragment,
        R.id.kidSelectionFragment,
        R.id.presenceCombookSettingsFragment,
        R.id.presenceCombookSettingsResetDialogFragment,
        R.id.withdrawalFragment,
        R.id.surveyListFragment,
        R.id.surveyDetailFragment,
        R.id.surveyInputFragment,
        R.id.surveyCheckRequiredAnswerDialog,
        R.id.surveyAnswerConfirmationFragment,
        R.id.surveyDataSubmissionCompletedFragment,
        R.id.surveyDraftDialogFragment,
        R.id.billing_history_details,
        R.id.termsAndPrivacyAgreementFragment,
        R.id.withdrawalFragmentFromTimeline
    )
    /**
     * Starts disabled, so the back key goes to the other registered handlers until
     * onBackPressedHandler enables it. Once enabled, one press selects the timeline item, which
     * runs the bar's item listener. The callback then disables itself, so the next press is
     * handled as usual.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // タイムラインのタブに戻す
            binding.bottomNavigationView.selectedItemId = R.id.timeline_navigation
            isEnabled = false
        }
    }
    /**
     * Any lifecycle event of the tab's NavHost enables the callback.
     */
    internal val onBackPressedHandler = LifecycleEventObserver { _, _ -> backPressedCallback.isEnabled = true }
    /** Hides the bottom navigation on the shown tab's screens without tabs; SwitchNavHostCoroutine moves it from tab to tab. */
    internal val navDestinationListener = NavDestinationListener(this)
    private val navigationIdToTag = mapOf<Int, String>(
        Pair(R.id.timeline_navigation, "TIMELINE"),
        Pair(R.id.comm_book_navigation, "COMBOOK"),
        Pair(R.id.calendar_navigation, "CALENDAR"),
        Pair(R.id.menu_navigation, "MENU")
    )
    /**
     * Maps each tab to its navigation graph resource. setUpNavigation reads only the TIMELINE
     * entry, and its !! relies on that entry being present.
     */
    internal val navigationTagToId = mapOf<NavigationTags, Int>(
        Pair(NavigationTags.TIMELINE, R.navigation.timeline_navigation),
        Pair(NavigationTags.COMBOOK, R.navigation.comm_book_navigation),
        Pair(NavigationTags.CALENDAR, R.navigation.calendar_navigation),
        Pair(NavigationTags.MENU, R.navigation.menu_navigation)
    )

    // タブごとにおけるnavHostFragmentのmap
    private val navHostFragments: HashMap<NavigationTags, NavHostFragment> = HashMap()

    // 現在のタブのNavHostFragmentでnavigateUpする
    override fun onSupportNavigateUp(): Boolean =
        navHostFragments[bottomNavigationViewModel.uiState.navigationTag]?.navController?.navigateUp() ?: false

    /**
     * Registers the timeline tab's NavHostFragment, selects the timeline item and attaches both
     * listeners. After a restore, the FragmentManager has already recreated the fragment tagged
     * TIMELINE, so it is reused rather than added a second time. openTab is then called with the
     * tag uiState already holds, not with TIMELINE.
     */
    private fun setUpNavigation() {
        var timelineNavHostFragment = supportFragmentManager.findFragmentByTag("TIMELINE") as? NavHostFragment
        timelineNavHostFragment?.let { navHostFragments[NavigationTags.TIMELINE] = it }
        // タイムラインのNavHostFragmentがなければ追加する
        if (timelineNavHostFragment == null) {
            val timelineNavigationID = navigationTagToId[NavigationTags.TIMELINE]!!
            timelineNavHostFragment = NavHostFragment.create(timelineNavigationID)
            // A new fragment enters navHostFragments only in runOnCommit, because commit() runs
            // the transaction later. Until then a TIMELINE lookup finds nothing, so
            // onSupportNavigateUp returns false and the back-stack listener returns early.
            supportFragmentManager.beginTransaction()
                .add(binding.navHostFragment.id, timelineNavHostFragment, "TIMELINE")
                .runOnCommit {
                    timelineNavHostFragment?.let {
                        navHostFragments[NavigationTags.TIMELINE] = it
                    }
                }
                .commit()
        }
        // Set before the item listener is attached below, so this selection calls neither openTab
        // nor scrollTop.
        binding.bottomNavigationView.selectedItemId = R.id.timeline_navigation
        binding.bottomNavigationView.menu.findItem(R.id.timeline_navigation).isChecked = true
        bottomNavigationViewModel.openTab(bottomNavigationViewModel.uiState.navigationTag, null)
        // selectedItemId still holds the old item while the listener runs, so comparing the two
        // ids tells a tab change from a tap on the tab already shown. A change calls openTab, and
        // a repeat tap calls scrollTop. Any id other than timeline, calendar and communication
        // book maps to MENU. Returning true lets the bar mark the tapped item as selected.
        binding.bottomNavigationView.setOnItemSelectedListener { nextTabBottomNavigationView ->
            val displayedBottomNavigationViewItem = binding.bottomNavigationView.selectedItemId
            if (displayedBottomNavigationViewItem != nextTabBottomNavigationView.itemId) {
                // タブを変更
                bottomNavigationViewModel.openTab(
                    when (nextTabBottomNavigationView.itemId) {
                        R.id.timeline_navigation -> {
                            NavigationTags.TIMELINE
                        }
                        R.id.calendar_navigation -> {
                            NavigationTags.CALENDAR
                        }
                        R.id.comm_book_navigation -> {
                            NavigationTags.COMBOOK
                        }
                        else -> {
                            NavigationTags.MENU
                        }
                    },
                    null
                )
            } else {
                when (nextTabBottomNavigationView.itemId) {
                    R.id.timeline_navigation -> {
                        bottomNavigationViewModel.scrollTop(NavigationTags.TIMELINE)
                    }
                    R.id.calendar_navigation -> {
                        bottomNavigationViewModel.scrollTop(NavigationTags.CALENDAR)
                    }
                    R.id.comm_book_navigation -> {
                        bottomNavigationViewModel.scrollTop(NavigationTags.COMBOOK)
                    }
                    else -> {
                        bottomNavigationViewModel.scrollTop(NavigationTags.MENU)
                    }
                }
            }
            true
        }
        // 表示中の画面に応じてBottomNavigationViewの表示を切り替える
        supportFragmentManager.addOnBackStackChangedListener {
            // The tab is read from uiState at each back-stack change, so the check follows tab
            // switches. If that tab has no registered NavHostFragment, the bar keeps its current
            // visibility.
            val currentNavHostFragment = navHostFragments[bottomNavigationViewModel.uiState.navigationTag]
                ?: return@addOnBackStackChangedListener
            // A null current destination is never in the set, so in that case the bar is shown.
            binding.bottomNavigationView.isVisible =
                !topLevelFragmentIds.contains(currentNavHostFragment.navController.currentDestination?.id)
        }
    }

    /**
     * Ends the activity when the immediate in-app update started with
     * IN_APP_IMMEDIATE_APP_UPDATE_REQUEST_CODE comes back cancelled. Other codes and results get
     * only the superclass handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode : 0は　Activtiy.RESULT_CANCELED ということ. 一度finishして戻る
        if ((requestCode == CommonValues.IN_APP_IMMEDIATE_APP_UPDATE_REQUEST_CODE) && (resultCode == Activity.RESULT_CANCELED)) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With saved state, this step is skipped and onRestoreInstanceState runs setUpNavigation
        // instead, so it runs once either way.
        if (savedInstanceState == null) {
            setUpNavigation()
        }
        intent?.let {
            val path = it.data
            // A data Uri whose host is bank-account opens the menu tab with MenuArgs(true) and
            // checks its item by hand. Because this runs after setUpNavigation, it replaces the
            // timeline selection made there.
            if (path?.host == "bank-account") {
                bottomNavigationViewModel.openTab(NavigationTags.MENU,TabPageArgs.MenuArgs(true))
                binding.bottomNavigationView.menu.findItem(R.id.menu_navigation).isChecked = true
            }
        }
        // Added before any tab's NavHost, whose own back handling comes first while its back stack is deep.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        lifecycleScope.launch {
            // 選択中のタブのNavHostFragmentを表示する
            repeatOnLifecycleBlock(this@MainActivity, Lifecycle.State.STARTED, this@MainActivity)
        }
        // アプリのバージョンを記録する
        mainViewModel.viewModelScope.launch {
            // This is launched in the ViewModel's scope, so destroying the activity does not
            // cancel it. Each new onCreate, such as after a rotation, launches it again.
            RecordAppVersion(mainViewModel).invoke()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setUpNavigation()
    }

    companion object
}
