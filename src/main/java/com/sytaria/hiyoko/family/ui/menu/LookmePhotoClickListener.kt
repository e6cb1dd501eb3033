/*
 * Holds two click listeners for the photo page: one records a tap and opens the photo site with
 * campaign query parameters, and the other navigates up in the fragment's navigation graph.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController

internal class LookmePhotoClickListener(
    private val fragment: LookmePhotoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tap is recorded with an empty property map before the view intent is built.
        fragment.screenTracker.trackEvent("tap", emptyMap())
        // The query is set again explicitly with the tracking parameters
        val uri = Uri.parse("https://photos.example/?utm_source=app_photopage&utm_medium=app_photopage_button&utm_campaign=app_photopage")
            .buildUpon()
            .query("utm_source=app_photopage&utm_medium=app_photopage_button&utm_campaign=app_photopage")
            .build()
        fragment.startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
    }
}

internal class LookmePhotoBackClickListener(
    private val fragment: LookmePhotoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigateUp()
    }
}
