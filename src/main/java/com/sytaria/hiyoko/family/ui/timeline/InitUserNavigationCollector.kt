/*
 * Acts as a suspend callback for Boolean values: on true it starts InitializeCurrentUserActivity
 * from the fragment's context, and on false it does nothing.
 */
package com.sytaria.hiyoko.family.ui.timeline

import android.content.Intent
import com.sytaria.hiyoko.family.ui.InitializeCurrentUserActivity

class InitUserNavigationCollector(
    private val fragment: TimelineFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (value) {
            val context = fragment.requireContext()
            val intent = Intent(context, InitializeCurrentUserActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
