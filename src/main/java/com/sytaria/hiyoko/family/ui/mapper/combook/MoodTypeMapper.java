/*
 * Converts mood between the shared domain MoodType and the UI MoodType in both directions. The
 * domain-to-UI direction uses an explicit switch, and the reverse direction matches constants by
 * name.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook;


import com.sytaria.hiyoko.family.ui.vo.combook.MoodType;

public final class MoodTypeMapper {
    public static final int $stable = 0;
    public static final MoodTypeMapper INSTANCE = new MoodTypeMapper();

    public static MoodType toMoodTypeVo(com.sytaria.hiyoko.shared.domain.combook.MoodType moodType) {
        MoodType moodTypeVo = null;
        // A null mood throws NullPointerException; a domain constant other than these three throws
        // NoWhenBranchMatchedException.
        switch (moodType) {
            case GOOD:
                moodTypeVo = MoodType.GOOD;
                break;
            case NORMAL:
                moodTypeVo = MoodType.NORMAL;
                break;
            case BAD:
                moodTypeVo = MoodType.BAD;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return moodTypeVo;
    }

    /** Maps the form's mood back to the API's, constant by name. */
    public static com.sytaria.hiyoko.shared.domain.combook.MoodType toDomainMoodType(MoodType moodType) {
        // Example: UI BAD yields domain BAD. A UI constant with no same-named domain constant
        // makes valueOf throw IllegalArgumentException.
        return com.sytaria.hiyoko.shared.domain.combook.MoodType.valueOf(moodType.name());
    }
}
