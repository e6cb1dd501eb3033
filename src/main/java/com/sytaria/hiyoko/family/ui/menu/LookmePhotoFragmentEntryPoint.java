package com.sytaria.hiyoko.family.ui.menu;

/**
 * Точка входа Hilt, через которую внедряются зависимости LookmePhotoFragment.
 */
public interface LookmePhotoFragmentEntryPoint {
}
