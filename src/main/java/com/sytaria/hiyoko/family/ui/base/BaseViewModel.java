/*
 * Empty view-model base that adds nothing to the library ViewModel.
 */
package com.sytaria.hiyoko.family.ui.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public static final int $stable = 0;
}
