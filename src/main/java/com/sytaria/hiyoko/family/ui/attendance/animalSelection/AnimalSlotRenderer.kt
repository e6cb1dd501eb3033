/*
 * Binds the first three animal slot states to the fragment's three image and name views, showing
 * each selected animal or a numbered grey placeholder, once per list emitted to it by
 * AnimalRenderCollector.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders animal slots using a placeholder animal for the default image.
 */
class AnimalSlotRenderer(private val fragment: AnimalSelectionFragment) : FlowCollector<List<AnimalSelectionState>> {
    /**
     * The list must hold at least three states or indexing throws, entries past the third are
     * ignored, and binding must be non-null or the !! throws.
     */
    override suspend fun emit(animals: List<AnimalSelectionState>) {
        // Example: if the first state is not Selected, slot one shows title_animal_password_1 over
        // the grey placeholder drawable; slots two and three follow the same rule with their own
        // numbered titles.
        val animal1 = animals[0].let {
            if (it is AnimalSelectionState.Selected) it.animal
            else Animal(
                R.string.title_animal_password_1,
                R.drawable.drawable_cornered_grey_placeholder
            )
        }
        fragment.bindAnimal(
            animal = animal1,
            imageView = fragment.binding!!.ivAnimal1,
            textView = fragment.binding!!.tvAnimal1Name
        )

        val animal2 = animals[1].let {
            if (it is AnimalSelectionState.Selected) it.animal
            else Animal(
                R.string.title_animal_password_2,
                R.drawable.drawable_cornered_grey_placeholder
            )
        }
        fragment.bindAnimal(
            animal = animal2,
            imageView = fragment.binding!!.ivAnimal2,
            textView = fragment.binding!!.tvAnimal2Name
        )

        val animal3 = animals[2].let {
            if (it is AnimalSelectionState.Selected) it.animal
            else Animal(
                R.string.title_animal_password_3,
                R.drawable.drawable_cornered_grey_placeholder
            )
        }
        fragment.bindAnimal(
            animal = animal3,
            imageView = fragment.binding!!.ivAnimal3,
            textView = fragment.binding!!.tvAnimal3Name
        )
    }
}
