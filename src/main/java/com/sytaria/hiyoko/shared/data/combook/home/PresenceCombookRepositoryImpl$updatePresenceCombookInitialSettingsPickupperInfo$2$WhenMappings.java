/*
 * Maps PickUpperType constants to small case numbers, so that code branching on a pickup person's
 * type can switch on an int.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperType;

public final class PresenceCombookRepositoryImpl$updatePresenceCombookInitialSettingsPickupperInfo$2$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is indexed by ordinal and sized to the constants that exist at run time; a
        // constant with no case keeps 0.
        int[] mapping = new int[PickUpperType.values().length];
        try {
            // USER maps to case 1 and PICKUPER to case 2. The NoSuchFieldError catch keeps the
            // table usable if either constant is missing when the enum loads.
            mapping[PickUpperType.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PickUpperType.PICKUPER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
