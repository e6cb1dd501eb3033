/*
 * Pairs a possibly null data update with a possibly null profile setting, update first, as a
 * suspend function type that combine's transform can call.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting

internal class UpdateSettingPairer : suspend (KidMemoryDataUpdate?, KidFamilyProfileSetting?) -> Pair<KidMemoryDataUpdate?, KidFamilyProfileSetting?> {
    override suspend operator fun invoke(update: KidMemoryDataUpdate?, setting: KidFamilyProfileSetting?) =
        update to setting
}
