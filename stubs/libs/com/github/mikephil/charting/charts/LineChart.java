// Stand-in for MPAndroidChart's LineChart (no served package holds the library): only the members the app calls.
// It holds its data and axes and draws each data set as plain lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each data set as straight segments between consecutive entries, with no axes, grid,
 * labels, legend or circles, unlike MPAndroidChart, which draws them.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float extraBottomOffset;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; invalidate(); }
    public void clear() { data = null; invalidate(); }
    public float getYMax() { return data == null ? 0f : data.getYMax(); }
    public float getExtraBottomOffset() { return extraBottomOffset; }
    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }
    /**
     * These three do nothing here, unlike MPAndroidChart.
     */
    public void setTouchEnabled(boolean enabled) { }
    public void notifyDataSetChanged() { }
    public void fitScreen() { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float xMin = xAxis.getAxisMinimum(), xMax = xAxis.getAxisMaximum();
        float w = getWidth(), h = getHeight() - extraBottomOffset;
        for (LineDataSet set : data.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            float[] y = range(axis, set);
            // An unset x range falls back to 0 to 12 here, where MPAndroidChart takes it from the
            // data.
            float x0 = Float.isNaN(xMin) ? 0f : xMin, x1 = Float.isNaN(xMax) ? 12f : xMax;
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            Entry prev = null;
            for (Entry e : set.getEntries()) {
                if (prev != null) {
                    canvas.drawLine(px(prev.getX(), x0, x1, w), py(prev.getY(), y, h), px(e.getX(), x0, x1, w), py(e.getY(), y, h), paint);
                }
                prev = e;
            }
        }
    }

    private float[] range(AxisBase axis, LineDataSet set) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        if (Float.isNaN(min)) { min = Float.MAX_VALUE; for (Entry e : set.getEntries()) min = Math.min(min, e.getY()); }
        if (Float.isNaN(max)) max = set.getYMax();
        return new float[] {min, max <= min ? min + 1f : max};
    }

    private static float px(float x, float x0, float x1, float w) { return (x - x0) / (x1 - x0) * w; }
    private static float py(float y, float[] r, float h) { return h - (y - r[0]) / (r[1] - r[0]) * h; }
}
