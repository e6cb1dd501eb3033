package com.sytaria.hiyoko.family.ui.base;

import androidx.lifecycle.V;

/**
 * Common base for view models; adds no behavior of its own.
 */
public class BaseViewModel extends V {
    public static final int $stable = 0;
}
