/*
 * Publishes one banner per position to the view model's family channel, using only banners that
 * have every required field and whose publish window contains the current time. When several
 * banners share a position, one of them is picked at random.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.domain.taikenpark.BannerSettingsList
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** Sends the currently published banners, one per position, to the view model's channel. */
class BannerRefreshLambda(
    private val viewModel: MenuViewModel,
    private val bannerSettings: BannerSettingsList,
) {

    suspend operator fun invoke() {
        // The current time is read once, so every banner is checked against the same instant.
        val now = LocalDateTime.now(ZoneId.systemDefault())
        viewModel.familyChannel.send(bannerSettings.settings.filter { setting ->
            setting.position != null
                    && setting.publishedDate != null
                    && setting.imageUrl != null
                    && setting.destinationUrl != null
        }.filter { setting ->
            val publish = try {
                // Parsing into a LocalDateTime keeps the written date and time and drops the
                // offset. An unparseable publish date becomes null, and that banner is then
                // excluded.
                LocalDateTime.parse(
                    setting.publishedDate!!, DateTimeFormatter.ISO_OFFSET_DATE_TIME
                )
            } catch (_: DateTimeParseException) {
                null
            }
            // An expiry date that is missing or unparseable becomes null, and the banner is then
            // treated as having no end.
            val expired = setting.expiredDate?.let { date ->
                try {
                    LocalDateTime.parse(date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                } catch (_: DateTimeParseException) {
                    null
                }
            }
            when {
                // Both bounds are exclusive. With publish at 10:00 and expiry at 12:00, a time of
                // 11:00 shows the banner, but exactly 10:00 or 12:00 does not.
                publish != null && expired != null -> now.isAfter(publish) && now.isBefore(expired)
                publish != null -> now.isAfter(publish)
                else -> false
            }
        }.groupBy { it.position }.map {
            // ポジションに複数のバナーの場合ランダムで表示
            val banner = if (it.value.size > 1) {
                it.value.shuffled().first()
            } else {
                it.value.first()
            }
            // Positions are never null here because of the first filter, so each map key is a real
            // position.
            it.key to banner
        }.toMap())
    }
}
