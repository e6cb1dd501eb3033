/*
 * Shows the selected family's name in the toolbar. A null family changes nothing.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.family.Family

class ToolbarFamilyUpdater(
    private val menuFragment: MenuFragment,
) {
    suspend operator fun invoke (family: Family?){
        with (menuFragment){
            family ?: return
            with(binding!!) {
                includeToolbar.toolbarTitle.text = getString(R.string.family_name, family.name)
                // The select_family event is logged only while bannerLoaded is set, and the flag
                // is cleared right after, so each setting of the flag yields one event.
                if (bannerLoaded) {
                    getAppSettings().logEvent(
                        "select_family",
                        mapOf(
                            "family_id" to family.familyId
                        )
                    )
                    bannerLoaded = false
                }
            }
        }
    }
}
