/*
 * Lets the user fill a fixed row of password slots by tapping animals in a grid. Each tap is
 * pushed onto the view model's selectionHistory, and the matching entry of animalSlots is
 * replaced. Once the view exists, separate coroutines collect the view model's flows and the
 * activity-wide logout state, each only while the view is at least STARTED. The binding is valid
 * only between onCreateView and onDestroyView, so anything touching it must run inside that
 * window.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.sytaria.hiyoko.family.databinding.FragmentAnimalPasswordSelectionBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.launch

/** Enters the school's animal password: three animals picked in order, then checked. */
class AnimalSelectionFragment : HiltAnimalSelectionFragment() {
    /**
     * Set from outside before the view model is first read, because the factory producer depends
     * on it.
     */
    lateinit var viewModelFactory: AnimalSelectionViewModelFactory
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * A lazy delegate; the arguments are read from the fragment's Bundle only when first accessed.
     */
    val navArgs = navArgs<AnimalSelectionFragmentArgs>()
    @get:JvmName("getViewModelValue")
    val viewModel: AnimalSelectionViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))
    /** The call form the screen's collectors use. */
    fun getViewModel() = viewModel
    /**
     * Shared with the activity, so the logout state seen here is the same one other screens
     * observe.
     */
    val accountViewModelDelegate = activityViewModels<AccountViewModel>()
    /**
     * Null outside the view's lifetime; every `binding!!` below assumes the view exists.
     */
    var binding: FragmentAnimalPasswordSelectionBinding? = null

    // A picked animal fills the next empty slot; picks beyond the slots are ignored.
    val animalAdapter = AnimalSelectionAdapter { animal ->
        val history = viewModel.selectionHistory
        // With a count of three, taps 1 to 3 are accepted and a fourth tap is dropped until a slot
        // is removed.
        if (history.size < AnimalSelectionViewModel.MAX_ANIMAL_SELECTION_COUNT) {
            history.push(animal)
            // After the push, the new pick's slot index is size minus one; the second pick fills
            // slot 1. A changed copy is assigned rather than mutating in place, so the StateFlow
            // receives a value unequal to the old one and emits it.
            viewModel.animalSlots.value = viewModel.animalSlots.value.toMutableList()
                .also { it[history.size - 1] = AnimalSelectionState.Selected(animal) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAnimalPasswordSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold it after destruction; the adapter
        // and view model outlive the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Four animals per row.
        binding!!.rvAnimals.layoutManager = GridLayoutManager(requireContext(), 4)
        binding!!.rvAnimals.adapter = animalAdapter
        binding!!.btnRemoveSelection.setOnClickListener(AnimalSelectionClickListener(this, 0))
        binding!!.btnAuthenticate.setOnClickListener(AnimalSelectionClickListener(this, 1))
        val state = Lifecycle.State.STARTED
        // Each collector gets its own coroutine because collecting suspends; a single coroutine
        // would never reach the next collector.
        viewLifecycleOwner.lifecycleScope.launch { StartedSelectionObserver(this@AnimalSelectionFragment, state, this@AnimalSelectionFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { StartedRenderObserver(this@AnimalSelectionFragment, state, this@AnimalSelectionFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { StartedAuthObserver(this@AnimalSelectionFragment, state, this@AnimalSelectionFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { ButtonStateLifecycleBlock(this@AnimalSelectionFragment, state, this@AnimalSelectionFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { UiStateLifecycleBlock(this@AnimalSelectionFragment, state, this@AnimalSelectionFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { UiEventLifecycleBlock(this@AnimalSelectionFragment, state, this@AnimalSelectionFragment)() }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection below STARTED and restarts it on return, so
            // no UI is touched while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(state) {
                accountViewModelDelegate.value.logoutUiStateFlow.collect(SelectionFlowCollector(this@AnimalSelectionFragment, 2))
            }
        }
    }

    /**
     * Used by the collectors to draw a picked animal into a slot's image and label.
     */
    fun bindAnimal(animal: Animal, imageView: ImageView, textView: TextView) {
        imageView.setImageResource(animal.icon)
        textView.setText(animal.name)
    }
}
