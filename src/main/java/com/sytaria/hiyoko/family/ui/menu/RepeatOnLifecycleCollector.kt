/*
 * While the view lifecycle is at least the given state, each banner map from familyEvents shows
 * and loads the top and bottom banners and makes them clickable. Collection stops below that state
 * and restarts on return.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.shared.domain.taikenpark.BannerPosition
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun MenuFragment.repeatOnLifecycleCollector(
    state: Lifecycle.State
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        menuViewModel.familyEvents.collectLatest { banners ->
            val top = banners[BannerPosition.TOP]
            // A missing position leaves that banner's visibility as it was, so a banner shown by
            // an earlier map stays visible.
            if (top != null) {
                binding!!.bannerTop.apply {
                    visibility = View.VISIBLE
                    loadBannerImage(this, top)
                }.setOnClickListener { onBannerClicked(top) }
            }

            val bottom = banners[BannerPosition.BOTTOM]
            if (bottom != null) {
                binding!!.bannerBottom.apply {
                    visibility = View.VISIBLE
                    loadBannerImage(this, bottom)
                }.setOnClickListener { onBannerClicked(bottom) }
            }
        }
    }
}
