/*
 * Handles taps in two lists of the pickupper screen. The constructor used sets mode, and mode
 * decides whether a tap selects a pickupper or a relationship in the view model. Both constructors
 * take the same two types in swapped order, so argument order alone picks the mode.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import android.view.View
import android.widget.AdapterView
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers

class PickupperItemClickListener : AdapterView.OnItemClickListener {

    private val fragment: KidMemoryPickupperInfoFragment
    private val items: List<Any>

    /**
     * 0 comes from the (items, fragment) constructor and 1 from the (fragment, items) one.
     */
    private val mode: Int

    /**
     * pickupper selector
     */
    constructor(items: List<Any>, fragment: KidMemoryPickupperInfoFragment) {
        mode = 0
        this.items = items
        this.fragment = fragment
    }

    /**
     * relationship selector
     */
    constructor(fragment: KidMemoryPickupperInfoFragment, items: List<Any>) {
        mode = 1
        this.fragment = fragment
        this.items = items
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        clickedView: View?,
        position: Int,
        id: Long
    ) {
        when (mode) {
            0 -> {
                fragment.viewModel.apply {
                    // Position 0 stands for no pickupper, so entries are offset by one: position 3
                    // selects items[2]. Items must be Pickupers, or the cast throws.
                    if (position != 0) selectPickupper(items[position - 1] as KidFamilyProfilePickupers.Pickupers) else selectPickupper(null)
                }
            }

            else -> fragment.viewModel.apply {
                // The relationship list has no leading empty row, so the position is used directly
                // as the index.
                _selectedRelationship.value = items[position] as Relationship
            }
        }
    }
}
