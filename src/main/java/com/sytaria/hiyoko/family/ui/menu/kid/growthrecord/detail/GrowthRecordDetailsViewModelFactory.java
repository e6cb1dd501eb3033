/*
 * Interface that declares no methods or constants of its own.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail;

public interface GrowthRecordDetailsViewModelFactory {
}
