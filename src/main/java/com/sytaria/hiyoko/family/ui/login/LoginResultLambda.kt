/*
 * Acts on a login result for the fragment. On success it schedules the token upload and the
 * periodic refresh and cleanup work, moves to the main screen and finishes the login activity. On
 * failure it hands the errors to the fragment's error display, which shows them against the login
 * container. As a Function1 of Any? to Unit, each instance can be passed where a result callback
 * is expected, and its mode fixes which path runs.
 */
package com.sytaria.hiyoko.family.ui.login

import androidx.navigation.fragment.findNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.sytaria.hiyoko.family.notification.UploadFcmTokenWorkerKt.uploadFcmTokenRequest
import com.sytaria.hiyoko.family.work.CLEAR_CACHE_WORK_REQUEST
import com.sytaria.hiyoko.family.work.CLEAR_LETTER_DATA_FROM_DB_WORK_REQUEST
import com.sytaria.hiyoko.family.work.REFRESH_TOKEN_WORK_REQUEST
import com.sytaria.hiyoko.shared.domain.error.AppError

/**
 * Result callback for login: mode 0 means success and ignores the value; any other mode expects
 * the value to be a list of AppError.
 */
internal class LoginResultLambda(
    private val fragment: LoginFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> loginSucceeded(fragment)
            else -> displayErrorNotifications(fragment, value as List<AppError>)
        }
    }
}

/**
 * Each unique work name uses REPLACE, so logging in again swaps any request already scheduled
 * under that name for the new one instead of adding a duplicate.
 */
private fun loginSucceeded(fragment: LoginFragment) {
    val context = fragment.context
    // With no attached context the work scheduling is skipped, but navigation and finishing the
    // activity still run.
    if (context != null) {
        val applicationContext = context.applicationContext
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "fcm_token_upload_worker",
                ExistingWorkPolicy.REPLACE,
                uploadFcmTokenRequest
            )
        val applicationContext1 = context.applicationContext
        WorkManager.getInstance(applicationContext1)
            .enqueueUniquePeriodicWork("refresh_token_work", ExistingPeriodicWorkPolicy.REPLACE, REFRESH_TOKEN_WORK_REQUEST)
        val applicationContext2 = context.applicationContext
        WorkManager.getInstance(applicationContext2)
            .enqueueUniquePeriodicWork("clear_cache_work", ExistingPeriodicWorkPolicy.REPLACE, CLEAR_CACHE_WORK_REQUEST)
        val applicationContext3 = context.applicationContext
        WorkManager.getInstance(applicationContext3)
            .enqueueUniquePeriodicWork(
                "clear_letter_data_from_db_work",
                ExistingPeriodicWorkPolicy.REPLACE,
                CLEAR_LETTER_DATA_FROM_DB_WORK_REQUEST
            )
    }
    // Navigate only if the action is reachable and its target is not already the current destination
    val navController = fragment.findNavController()
    val directions = LoginFragmentDirections.actionLoginFragmentToMainActivity()
    // Checks the current destination's own actions first, then falls back to the graph's global
    // actions.
    val action = navController.currentDestination?.getAction(directions.actionId)
        ?: navController.graph.getAction(directions.actionId)
    if (action != null && navController.currentDestination?.id != action.destinationId) {
        navController.navigate(directions)
    }
    // The activity is finished even when navigation was skipped, so the login screen closes either
    // way.
    fragment.requireActivity().finish()
}

/**
 * Needs the fragment's binding to be present, because the errors are shown against the login
 * container view.
 */
private fun displayErrorNotifications(fragment: LoginFragment, errors: List<AppError>) {
    val context = fragment.context
    fragment.handleError(
        context,
        fragment.binding!!.loginContainer,
        errors
    )
}
