/*
 * Decides whether an in-app update check is due, using the time of the last check that the view
 * model's primaryAgreement returns. When no check has happened yet, or the last one was at least a
 * day ago, it records the current time through secondaryAgreement and sends requestCode on the
 * view model's updateChannel. The loader keeps no state beyond its time unit, and everything it
 * reads or writes goes through the view model it is given. load suspends on both the read and the
 * channel send, so it must run in a coroutine.
 */
package com.sytaria.hiyoko.family.ui.inappupdate

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.inappupdate.InAppUpdateCheckParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal class UpdateInfoLoader(
    private val viewModel: InAppUpdateViewModel,
    private val requestCode: Int
) {

    /**
     * Stored times are epoch milliseconds from System.currentTimeMillis, so differences are
     * converted from milliseconds to minutes.
     */
    private val timeUnit = TimeUnit.MILLISECONDS

    /**
     * 更新情報の取得作業を行う．
     * ここでは，取得した情報から前回アプリアップデートの確認処理を行った日付と現在日付の差を取って，
     * それが一定のしきい値以上であるか判定する．
     * もしまだアップデートの確認をしていなければ，今確認処理をして情報を取得する．
     */
    internal suspend fun load() {
        val result = viewModel.primaryAgreement.executeWithDispatcher(Unit)
        // If reading the last check time fails, the failure is dropped: nothing is recorded and no
        // request code is sent.
        when (result) {
            is Failure -> {
            }
            is Success -> {
                // The unchecked cast throws ClassCastException if the use case yields anything
                // other than a Long.
                val lastCheckTime = result.value as Long
                // -1 はまだ確認していないことを表す
                if (lastCheckTime == -1L) {
                    // The new check time is saved in a separate coroutine, so the send below does
                    // not wait for it and still happens if saving fails.
                    viewModel.viewModelScope.launch {
                        when (
                            val checkTimeRegisterResult =
                                viewModel.secondaryAgreement.executeWithDispatcher(
                                    InAppUpdateCheckParams(
                                        System.currentTimeMillis()
                                    )
                                )
                        ) {
                            is Failure ->
                                viewModel.handleError(checkTimeRegisterResult.errors)
                            is Success -> {
                            }
                        }
                    }
                    viewModel.updateChannel.send(requestCode)
                } else {
                    val timeDiffMillis = System.currentTimeMillis() - lastCheckTime
                    // 1日(1440分)以上経過していれば再確認する
                    if (timeUnit.toMinutes(timeDiffMillis) >= 1440L) {
                        viewModel.viewModelScope.launch {
                            when (
                                val checkTimeRegisterResult =
                                    viewModel.secondaryAgreement.executeWithDispatcher(
                                        InAppUpdateCheckParams(
                                            System.currentTimeMillis()
                                        )
                                    )
                            ) {
                                is Failure ->
                                    viewModel.handleError(checkTimeRegisterResult.errors)
                                is Success -> {
                                }
                            }
                        }
                        viewModel.updateChannel.send(requestCode)
                    }
                }
            }
        }
    }
}
