// Stand-in for MPAndroidChart's MPPointF (no served package holds the library): only the members the app calls.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
}
