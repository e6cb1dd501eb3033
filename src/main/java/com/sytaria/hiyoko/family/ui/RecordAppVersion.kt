/*
 * Sends the app version string, with the time of the call, through the ViewModel's repository.
 * Nothing is sent when AppVersionUtil.isVersionOutdated reports true for 1.6.9.
 */
package com.sytaria.hiyoko.family.ui

import com.sytaria.hiyoko.family.util.AppVersionUtil
import com.sytaria.hiyoko.shared.domain.appversion.AppVersion
import com.sytaria.hiyoko.shared.domain.appversion.AppVersionParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class RecordAppVersion(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke() {
        val isOutdatedVersionLatter = AppVersionUtil.isVersionOutdated("1.6.9")
        if (isOutdatedVersionLatter) return
        // ISO_OFFSET_DATE_TIME keeps the device's UTC offset in the text, so the recorded time
        // names its zone.
        val now = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // 現在のアプリバージョンと記録日時を送る
        val appVersionInput = AppVersion("1.8.4", now)
        val input = AppVersionParams(appVersionInput)
        when (viewModel.appVersionRepository.executeWithDispatcher(input)) {
            is Success -> {

            }

            is Failure -> {

            }
        }
    }
}
