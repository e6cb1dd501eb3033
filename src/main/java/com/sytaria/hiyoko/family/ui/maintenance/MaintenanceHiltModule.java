/*
 * Final class with only a public no-argument constructor, holding no state.
 */
package com.sytaria.hiyoko.family.ui.maintenance;

public final class MaintenanceHiltModule {

    public MaintenanceHiltModule() {
        super();
    }
}
