// Stand-in for MPAndroidChart's Legend (no served package holds the library): only the members the app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
