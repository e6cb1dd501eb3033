/*
 * Maps PickUpperType ordinals to case numbers for a switch: USER maps to 1 and PICKUPER to 2. Any
 * other constant keeps the default slot value 0.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import com.sytaria.hiyoko.family.ui.vo.combook.PickUpperType;

public final class UserPickUpperIdWithRelationShipKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the runtime enum, so every ordinal has a slot even if constants
        // are added.
        int[] mapping = new int[PickUpperType.values().length];
        // Each assignment sits in its own try block. If a constant is missing at runtime, the
        // NoSuchFieldError leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[PickUpperType.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PickUpperType.PICKUPER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
