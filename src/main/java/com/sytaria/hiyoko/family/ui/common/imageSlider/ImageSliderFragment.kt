/*
 * Pages through the view model's image URLs in a ViewPager2 and writes every selected page into
 * the view model's currentIndex. The toolbar menu enqueues the shown image's URL with
 * DownloadManager into the public downloads folder. Before Android 10 the download first goes
 * through a storage-permission request, and onPermissionGranted calls downloadImage. Every
 * download outcome becomes a Messages value sent to the view model. Four coroutines on the view
 * lifecycle scope are each handed Lifecycle.State.STARTED for the counter, menu state, messages
 * and a lifecycle collector.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentImageSliderBinding
import com.sytaria.hiyoko.family.ui.common.imageSlider.ImageSliderViewModel.Messages
import com.sytaria.hiyoko.family.util.URLUtils
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Shows a set of images one page each, with the page counter and a download of the shown image. */
@AndroidEntryPoint
class ImageSliderFragment : HiltImageSliderFragment() {
    lateinit var viewModelFactory: ImageSliderViewModelFactory2

    lateinit var analyticsReporter: AnalyticsReporter

    val args: ImageSliderFragmentArgs by navArgs()

    /**
     * The view model is made through the factory on the first getViewModel call, not when the
     * fragment is constructed.
     */
    private val viewModelLazy: Lazy<ImageSliderViewModel> = viewModels(factoryProducer = ImageSliderViewModelCreator(this))

    fun getViewModel(): ImageSliderViewModel = viewModelLazy.value

    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    var binding: FragmentImageSliderBinding? = null

    // Before Android 10 saving to the downloads folder needs the storage permission.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ImageSliderResultListener(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentImageSliderBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! holds because onCreateView has just set the binding before onViewCreated runs.
        val binding = binding!!
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.toolbar.inflateMenu(R.menu.menu_download_image)
        binding.toolbar.setOnMenuItemClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                downloadImage()
            }
            // The listener never checks the item id, so any menu item starts the download path.
            // Returning true marks the click as handled.
            true
        }
        binding.viewPager.adapter = ImageSliderAdapter(getViewModel().urlList)
        // This runs after the adapter is set, so the page exists. It jumps without animation, and
        // when hasInitialIndex is false the pager stays on page 0.
        if (getViewModel().hasInitialIndex) binding.viewPager.setCurrentItem(getViewModel().initialIndex, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                getViewModel().currentIndex.value = position
            }
        })
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch { observeCounterOnLifecycle(state, this@ImageSliderFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeMenuStateOnLifecycle(state, this@ImageSliderFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeMessagesOnLifecycle(state, this@ImageSliderFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ImageSliderLifecycleCollector(state) }
    }

    /**
     * The binding is cleared so the destroyed view is not held while the fragment lives on in the
     * back stack.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Saves the shown image to the downloads folder. */
    fun downloadImage() {
        val url = getViewModel().getCurrentUrl()
        // The try is an expression, so the outcome picks the message. A URL that is not http or
        // https makes DownloadManager.Request throw IllegalArgumentException, which gives
        // ERROR_ILLEGAL_ARG. A null URL fails at url!! and any other failure lands in
        // ERROR_DOWNLOAD_UNKNOWN. The specific catch must stay first.
        val message = try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtils.getFileName(url!!))
            requireContext().getSystemService(DownloadManager::class.java)!!.enqueue(request)
            Messages.DOWNLOAD_STARTED
        } catch (e: IllegalArgumentException) {
            Messages.ERROR_ILLEGAL_ARG
        } catch (e: Exception) {
            Messages.ERROR_DOWNLOAD_UNKNOWN
        }
        // A message is sent whichever branch ran, including success.
        getViewModel().sendMessage(message)
    }

    /** Shows each message in turn; [context] is the fragment's context. */
    fun showSnackbar(context: Context, view: View, messages: List<*>) {
        // One coroutine emits the messages in list order, so each is handled only after the
        // previous emit returns.
        viewLifecycleOwner.lifecycleScope.launch {
            messages.forEach { ImageSliderMessageCollector2(this@ImageSliderFragment).emit(it as Messages) }
        }
    }

    companion object {
        @JvmStatic
        fun onPermissionGranted(fragment: ImageSliderFragment) = fragment.downloadImage()
    }
}
