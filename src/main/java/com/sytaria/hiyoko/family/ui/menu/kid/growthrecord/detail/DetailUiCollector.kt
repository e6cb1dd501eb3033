/*
 * Applies each value from a flow to the growth-record detail screen, and the kind given at
 * construction picks one handler. Kinds 0 and 1 take an examination list and either show the empty
 * state or pass the list to the body-measurement or common-examination adapter. Kind 2 fills the
 * examination-type dropdown, 3 draws the kid toolbar, and 4 switches the selected examination. Any
 * other kind takes a classroom id and reloads. Each value is cast to the type its kind expects, so
 * a collector must only receive a matching flow, or emit throws.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationType
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.FlowCollector

// kind によって、どのフローの値を処理するかを切り替える
class DetailUiCollector(
    private val detailFragment: GrowthRecordDetailsFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    /** The body measurement rows (kind 0). */
    constructor(fragment: GrowthRecordDetailsFragment) : this(fragment, 0)

    /**
     * The list casts check only that the value is a List, because element types are erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // List<Nothing> is a subtype of every List<T>, so the same value can be passed to
                // either adapter's submitList.
                val items = value as List<Nothing>
                // On an empty list the adapter is not resubmitted, so it keeps whatever it last
                // held.
                if (items.isEmpty()) {
                    detailFragment.updateEmptyState(true)
                } else {
                    detailFragment.updateEmptyState(false)
                    detailFragment.bodyMeasurementAdapter.submitList(items)
                }
            }
            1 -> {
                val items = value as List<Nothing>
                if (items.isEmpty()) {
                    detailFragment.updateEmptyState(true)
                } else {
                    detailFragment.updateEmptyState(false)
                    detailFragment.commonHealthExaminationsAdapter.submitList(items)
                }
            }
            2 -> {
                val items = value as List<HealthExaminationTypeDropdownData>
                // An empty list changes nothing and leaves any earlier dropdown adapter and
                // listener in place; binding!! throws if the view binding is null.
                if (items.isNotEmpty()) {
                    detailFragment.binding!!.apply {
                        titleHealthExaminationType.editText?.setText(detailFragment.getString(items.first().healthExaminationTitle.titleResId))

                        detailFragment.trackScreen(items.first())

                        // ビューモデルのselectedExamStateを更新する
                        detailFragment.growthRecordViewModel.selectedExamState.value =
                            items.first()

                        // Labels are built in the order of items, so a clicked position indexes
                        // the same entry in the listener; built-in types use their string resource
                        // and CUSTOM uses its own title.
                        val healthExaminationAdapter = ArrayAdapter(
                            detailFragment.requireContext(),
                            R.layout.layout_simple_selector_item,
                            items.map {
                                if (it.type != HealthExaminationType.CUSTOM) {
                                    detailFragment.getString(it.healthExaminationTitle.titleResId)
                                } else {
                                    it.customExaminationTitle
                                }
                            })

                        // Because of the safe cast, a field whose edit text is not an
                        // AutoCompleteTextView gets no adapter and no click listener.
                        val healthExaminationDropdown =
                            (titleHealthExaminationType.editText as? AutoCompleteTextView)
                        healthExaminationDropdown?.setAdapter(healthExaminationAdapter)
                        healthExaminationDropdown?.onItemClickListener =
                            GrowthRecordItemClickListener(items, detailFragment, 0)
                    }
                }
            }
            3 -> {
                // A null kid gives an empty title, the unregistered text as subtitle and the
                // placeholder icon.
                val kid = value as KidWithKidIconAndSchool?
                detailFragment.binding!!.includedToolbarSelectedKid.apply {
                    toolbarTitle.text = kid?.name
                    toolbarSubtitle.text =
                        kid?.school?.name ?: detailFragment.getString(R.string.error_unregistered)
                    // Coil shows the same drawable while loading, on failure and for a null URL,
                    // and crops the image to a circle.
                    toolbarIcon.load(kid?.kidIcon?.downloadUrl) {
                        placeholder(R.drawable.ic_kid_placeholder)
                        error(R.drawable.ic_kid_placeholder)
                        fallback(R.drawable.ic_kid_placeholder)
                        transformations(CircleCropTransformation())
                    }
                }
            }
            4 -> {
                val selectedExamination = value as HealthExaminationTypeDropdownData
                // Clearing the other category's adapter keeps rows from the previous examination
                // off screen after the switch.
                when (selectedExamination.type) {
                    HealthExaminationType.BODY_MEASUREMENTS -> {
                        detailFragment.commonHealthExaminationsAdapter.submitList(null)
                    }
                    else -> {
                        detailFragment.bodyMeasurementAdapter.submitList(null)
                    }
                }
                detailFragment.growthRecordViewModel.selectedExamState.value = selectedExamination
                detailFragment.growthRecordViewModel.refreshExamination()
                detailFragment.trackScreen(selectedExamination)
            }
            else -> {
                // This branch handles any kind other than 0 to 4, and a value that is not an Int
                // makes the cast throw.
                val selectedClassroomId = value as Int
                // Both adapters are emptied before loadExamination is called, so no rows from the
                // previous classroom remain.
                detailFragment.commonHealthExaminationsAdapter.submitList(null)
                detailFragment.bodyMeasurementAdapter.submitList(null)
                detailFragment.growthRecordViewModel.loadExamination(selectedClassroomId)
            }
        }
    }
}
