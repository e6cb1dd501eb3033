// Stand-in for MPAndroidChart's Description (no served package holds the library): only the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
