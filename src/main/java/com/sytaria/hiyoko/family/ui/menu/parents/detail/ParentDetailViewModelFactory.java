/*
 * Empty interface. injectFragment casts a provider result to it and stores that on the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail;

public interface ParentDetailViewModelFactory {
}
