/*
 * Maps a slot index to a freshly built adapter or helper for the settings screen, wiring most of
 * them to a SettingsEventHandler bound to the same fragment. The provider is a zero-argument
 * function, so every invoke call builds a new object rather than reusing an earlier one.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.NullableValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailAdapter
import com.sytaria.hiyoko.shared.util.AnalyticsReporterHandler

/**
 * 設定画面で使うアダプター等を番号ごとに生成するプロバイダー。
 */
class AdapterProvider(
    private val fragment: PresenceCombookInitialSettingsFragment,
    private val index: Int
) : () -> Any {
    /**
     * Returns Any because slot 6 yields an analytics helper rather than an adapter, so callers
     * must cast to the type their slot expects.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> TimePickAdapter(fragment.childFragmentManager, SettingsEventHandler(fragment, 0))
            1 -> CombookSettingsActionButtonsAdapter(SettingsEventHandler(fragment, 1))
            2 -> CombookItemAdapter(SettingsEventHandler(fragment, 2))
            3 -> CombookItemAdapter(SettingsEventHandler(fragment, 3))
            4 -> TimePickAdapter(fragment.childFragmentManager, SettingsEventHandler(fragment, 4))
            5 -> SingleSelectAdapter(emptyArray(), SettingsEventHandler(fragment, 5))
            6 -> AnalyticsReporterHandler(fragment.analyticsReporter)
            // From here on the handler number lags the slot index: slot 7 passes 6, slot 9 passes
            // 7, and slot 11 passes 9.
            7 -> AddItemAdapter(SettingsEventHandler(fragment, 6))

            8 -> DetailAdapter(
                SleepItemNavigator(fragment), SleepItemClickHandler(fragment)
            )

            9 -> TimePickAdapter(fragment.childFragmentManager, SettingsEventHandler(fragment, 7))
            10 -> BooleanValueAdapter(SettingsEventHandler(fragment, 8))
            // Any other index, such as 12 or a negative one, falls through to the else branch with
            // handler 10.
            11 -> BooleanValueAdapter(SettingsEventHandler(fragment, 9))

            else -> NullableValueAdapter(SettingsEventHandler(fragment, 10))
        }
    }
}
