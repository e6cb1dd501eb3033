/*
 * Shows the photo service's explanation screen. The layout is inflated in onCreateView and bound
 * in onViewCreated, where the open button and the toolbar's back arrow get their listeners and the
 * screen view is logged. startActivitySafely is the way out of the app: an intent that no
 * installed app can handle is dropped instead of throwing.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentLookmePhotoExplainationBinding
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject

/** Explains the photo service and opens it outside the app. */
class LookmePhotoFragment : LookmePhotoFragmentBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Built on first read, in onViewCreated; analyticsReporter must be injected by then, or
     * reading the lateinit field throws.
     */
    val screenTracker by lazy { ScreenTracker(analyticsReporter, "photo") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lookme_photo_explaination, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentLookmePhotoExplainationBinding.bind(view)
        binding.btnOpenPhoto.setOnClickListener(LookmePhotoClickListener(this))
        binding.toolbar.setNavigationOnClickListener(LookmePhotoBackClickListener(this))
        screenTracker.logScreen("photo")
    }

    /** Starts the intent; with no app to handle it nothing happens. */
    fun startActivitySafely(intent: Intent) {
        // An ActivityNotFoundException from startActivity is caught and ignored, so the call
        // returns normally and the screen stays as it was.
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
