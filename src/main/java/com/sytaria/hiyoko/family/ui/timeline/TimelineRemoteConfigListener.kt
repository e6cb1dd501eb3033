/*
 * Reacts to pull-to-refresh by restarting the view model's repeated checks, and to a RemoteConfig
 * fetch result by comparing the remote app version with the installed one; an outdated app
 * triggers either an immediate in-app update or an update-available notice, chosen by a remote
 * force-update flag.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.ktx.get
import com.sytaria.hiyoko.family.util.AppVersionUtil

/**
 * Handles swipe-to-refresh and RemoteConfig fetch results for a [TimelineFragment].
 */
class TimelineRemoteConfigListener(
    private val fragment: TimelineFragment,
) : SwipeRefreshLayout.OnRefreshListener,
    OnCompleteListener<Boolean> {

    // region Implement(SwipeRefreshLayout.OnRefreshListener)
    override fun onRefresh() {
        // viewModel の定期チェックをリフレッシュ通知
        fragment.viewModel.restartRepeatedChecksJob()
        // The spinner is hidden right after the restart request, without waiting for any check to
        // finish.
        fragment.binding!!.srlTimelineEventList.isRefreshing = false
    }
    // endregion

    override fun onComplete(p1: Task<Boolean>) {
        // A failed fetch leaves the update prompts untouched.
        if (!p1.isSuccessful) {
            return
        }
        // Values are read from the fragment's remoteConfig after the fetch completes.
        val current_app_version = fragment.remoteConfig["production_app_version"].asString()
        val isForceUpdate = fragment.remoteConfig["production_is_force_update"].asBoolean()
        // アプリのバージョンと比較して、アップデートのお知らせを表示
        if (AppVersionUtil.isVersionOutdated(current_app_version)) {
            // The force flag only matters once the version is reported outdated; a current version
            // shows nothing.
            if (isForceUpdate) {
                // IMMEDIATE starts the blocking full-screen update flow.
                fragment.inAppUpdate.showUpdate(AppUpdateType.IMMEDIATE)
            } else {
                // The non-forced path only notifies the in-app update view model.
                fragment.inAppUpdateViewModel.notifyUpdateAvailable()
            }
        }
    }

}
