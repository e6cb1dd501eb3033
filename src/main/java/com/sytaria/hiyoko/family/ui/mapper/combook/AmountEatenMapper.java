/*
 * Converts the shared domain AmountEaten enum into the UI AmountEaten value object, matching
 * constants of the same name. The conversion is a static method, and INSTANCE simply holds one
 * shared mapper.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook;


import com.sytaria.hiyoko.family.ui.vo.combook.AmountEaten;

public final class AmountEatenMapper {
    public static final int $stable = 0;
    public static final AmountEatenMapper INSTANCE = new AmountEatenMapper();

    /**
     * Example: domain TWO_THIRD_EATEN returns the UI TWO_THIRD_EATEN. A null argument throws
     * NullPointerException at the switch.
     */
    public static AmountEaten toAmountEatenVo(com.sytaria.hiyoko.shared.domain.combook.school.AmountEaten amountEaten) {
        AmountEaten amountEatenVo = null;
        switch (amountEaten) {
            case NOT_EATEN:
                amountEatenVo = AmountEaten.NOT_EATEN;
                break;
            case ONE_THIRD_EATEN:
                amountEatenVo = AmountEaten.ONE_THIRD_EATEN;
                break;
            case HALF_EATEN:
                amountEatenVo = AmountEaten.HALF_EATEN;
                break;
            case TWO_THIRD_EATEN:
                amountEatenVo = AmountEaten.TWO_THIRD_EATEN;
                break;
            case ALL_EATEN:
                amountEatenVo = AmountEaten.ALL_EATEN;
                break;
            case REFILL:
                amountEatenVo = AmountEaten.REFILL;
                break;
            case NOT_SERVED:
                amountEatenVo = AmountEaten.NOT_SERVED;
                break;
            // Reached only by a domain constant outside these seven, which throws rather than
            // returning null.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return amountEatenVo;
    }
}
