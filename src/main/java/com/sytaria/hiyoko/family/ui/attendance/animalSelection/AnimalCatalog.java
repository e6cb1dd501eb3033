/*
 * Fixed lookup table from the code strings "1" to "12" to Animal entries, each pairing a title
 * string resource with a drawable resource.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

import com.sytaria.hiyoko.family.R;

import java.util.Map;

/**
 * Has no instance state; callers reach the table only through the static field.
 */
public abstract class AnimalCatalog {
    /**
     * Keys are strings, not ints, so a lookup must pass the code as text, such as "10". A code
     * outside "1" to "12" has no entry, and Map.get returns null for it. With more than one pair,
     * Kotlin's mapOf builds an insertion-ordered map, so iterating visits codes 1 through 12 in
     * order.
     */
    public static final Map<String, Animal> animalsByCode = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("1", new Animal(R.string.title_animal_nezumi, R.drawable.drawable_animal_nezumi)), new kotlin.Pair<>("2", new Animal(R.string.title_animal_ushi, R.drawable.drawable_animal_ushi)), new kotlin.Pair<>("3", new Animal(R.string.title_animal_tora, R.drawable.drawable_animal_tora)), new kotlin.Pair<>("4", new Animal(R.string.title_animal_usagi, R.drawable.drawable_animal_usagi)), new kotlin.Pair<>("5", new Animal(R.string.title_animal_tatsu, R.drawable.drawable_animal_tatsu)), new kotlin.Pair<>("6", new Animal(R.string.title_animal_hebi, R.drawable.drawable_animal_hebi)), new kotlin.Pair<>("7", new Animal(R.string.title_animal_uma, R.drawable.drawable_animal_uma)), new kotlin.Pair<>("8", new Animal(R.string.title_animal_hitsuji, R.drawable.drawable_animal_hitsuji)), new kotlin.Pair<>("9", new Animal(R.string.title_animal_saru, R.drawable.drawable_animal_saru)), new kotlin.Pair<>("10", new Animal(R.string.title_animal_tori, R.drawable.drawable_animal_tori)), new kotlin.Pair<>("11", new Animal(R.string.title_animal_inu, R.drawable.drawable_animal_inu)), new kotlin.Pair<>("12", new Animal(R.string.title_animal_inoshishi, R.drawable.drawable_animal_inoshishi)));
}
