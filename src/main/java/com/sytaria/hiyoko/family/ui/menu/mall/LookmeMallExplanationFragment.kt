/*
 * Shows a static explanation screen whose toolbar navigates back up and whose button opens an
 * external web page through an ACTION_VIEW intent, logging a tap event after the launch. The view
 * binding exists only between onCreateView and onDestroyView, and onViewCreated relies on it being
 * set. The screen view is logged every time the view is created.
 */
package com.sytaria.hiyoko.family.ui.menu.mall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.databinding.FragmentLookmeMallExplanationBinding
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LookmeMallExplanationFragment : HiltLookmeMallExplanationFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Set to null in onDestroyView so the fragment holds no reference to a destroyed view
     * hierarchy; the !! accesses assume the view currently exists.
     */
    private var binding: FragmentLookmeMallExplanationBinding? = null
    /**
     * Lazy, so the injected reporter is read only on first use, after Hilt has filled the lateinit
     * field.
     */
    private val mallTracker: ScreenTracker by lazy { ScreenTracker(analyticsReporter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLookmeMallExplanationBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            btnOpenMall.setOnClickListener {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data =
                    Uri.parse("https://mall.store.example/?utm_source=app_mallpage&utm_medium=app_mallpage_button&utm_campaign=app_mallpage")
                startActivity(browserIntent)
                // Runs after startActivity returns; if no activity can handle the intent,
                // startActivity throws ActivityNotFoundException and no tap event is logged.
                mallTracker.logEvent("tap", emptyMap())
            }
        }
        mallTracker.logScreen("mall_explanationpage")
    }
}
