/*
 * Meal intake levels, ranging from not served, through fractions eaten, to a refill.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

public enum AmountEaten {
    NOT_SERVED,
    NOT_EATEN,
    ONE_THIRD_EATEN,
    HALF_EATEN,
    TWO_THIRD_EATEN,
    ALL_EATEN,
    REFILL
}
