/*
 * The four UI states of a pickup change: default, loading, error and success.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public enum PickupChangeUiState {
    DEFAULT,
    LOADING,
    ERROR,
    SUCCESS;

    PickupChangeUiState() {
    }
}
