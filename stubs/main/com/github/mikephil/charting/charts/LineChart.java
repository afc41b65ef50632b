// Stand-in for MPAndroidChart (not served by any registry reachable here), drawing plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A view that draws each data set of its LineData as a polyline in the set's colour and width.
 * X spans the data (at most the visible maximum, starting where moveViewToX put it); Y spans the
 * left axis (the right one if only it is enabled), its min/max when set, else the data's. Axis
 * labels are spread evenly by label count. The touch, drag, scale and pinch settings are only
 * kept: this chart takes no touch and never animates.
 */
public class LineChart extends View {
    private static final float TEXT_SIZE_DP = 10f;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private float extraLeftOffset = 0f;

    private float visibleXRangeMaximum = Float.POSITIVE_INFINITY;
    private float viewStartX = Float.NaN;
    private float xMin = Float.POSITIVE_INFINITY, xMax = Float.NEGATIVE_INFINITY;
    private float yMin = Float.POSITIVE_INFINITY, yMax = Float.NEGATIVE_INFINITY;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(TEXT_SIZE_DP * dp());
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    /** Takes the data's current bounds as the chart's range; call after changing the data. */
    public void notifyDataSetChanged() {
        if (data == null) return;
        xMin = data.getXMin();
        xMax = data.getXMax();
        yMin = data.getYMin();
        yMax = data.getYMax();
    }

    public boolean isTouchEnabled() { return touchEnabled; }
    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }

    /** Extra space (dp) left of the plot. */
    public float getExtraLeftOffset() { return extraLeftOffset; }
    public void setExtraLeftOffset(float dp) { this.extraLeftOffset = dp; }

    /** Shows at most this much of x at once. */
    public void setVisibleXRangeMaximum(float range) { this.visibleXRangeMaximum = range; }

    /** Starts the visible x window at x (kept within the data), then redraws. */
    public void moveViewToX(float x) {
        this.viewStartX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float dp = dp();
        float textSize = textPaint.getTextSize();

        // visible x window
        float lo = xMin <= xMax ? xMin : 0f, hi = xMin <= xMax ? xMax : 1f;
        if (hi - lo > visibleXRangeMaximum) {
            float start = Float.isNaN(viewStartX) ? lo : viewStartX;
            lo = Math.max(lo, Math.min(start, hi - visibleXRangeMaximum));
            hi = lo + visibleXRangeMaximum;
        }
        if (hi <= lo) hi = lo + 1f;
        YAxis plotAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float[] yr = range(plotAxis);

        // plot area, leaving room for outside labels
        float left = getPaddingLeft() + extraLeftOffset * dp;
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textSize / 2;
        float bottom = getHeight() - getPaddingBottom() - textSize / 2;
        if (labelsOutside(axisLeft)) left += labelWidth(axisLeft) + axisLeft.getXOffset() * dp;
        if (labelsOutside(axisRight)) right -= labelWidth(axisRight) + axisRight.getXOffset() * dp;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) bottom -= textSize + 4 * dp;
        if (right <= left || bottom <= top) return;

        drawYAxis(canvas, axisLeft, true, left, top, right, bottom);
        drawYAxis(canvas, axisRight, false, left, top, right, bottom);
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            int n = xAxis.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = lo + i * (hi - lo) / (n - 1);
                float px = left + (v - lo) / (hi - lo) * (right - left);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, gridPaint);
                if (xAxis.isDrawLabelsEnabled()) {
                    String label = xAxis.getFormattedLabel(v);
                    float half = textPaint.measureText(label) / 2;
                    float tx = Math.max(half, Math.min(px, getWidth() - half)); // keep it in view
                    canvas.drawText(label, tx, bottom + 2 * dp + textSize, textPaint);
                }
            }
        }

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * dp);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1), b = set.getEntryForIndex(i);
                if (Math.max(a.getX(), b.getX()) < lo || Math.min(a.getX(), b.getX()) > hi) continue;
                canvas.drawLine(
                        left + (a.getX() - lo) / (hi - lo) * (right - left),
                        bottom - (a.getY() - yr[0]) / (yr[1] - yr[0]) * (bottom - top),
                        left + (b.getX() - lo) / (hi - lo) * (right - left),
                        bottom - (b.getY() - yr[0]) / (yr[1] - yr[0]) * (bottom - top),
                        linePaint);
            }
        }
        canvas.restore();
    }

    /** Grid lines and labels of one y axis, evenly by its label count over its range. */
    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft,
                           float left, float top, float right, float bottom) {
        if (!axis.isEnabled()) return;
        float[] r = range(axis);
        float offset = axis.getXOffset() * dp();
        boolean inside = axis.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(isLeft == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float tx = isLeft ? (inside ? left + offset : left - offset) : (inside ? right - offset : right + offset);
        int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) {
            float v = r[0] + i * (r[1] - r[0]) / (n - 1);
            float py = bottom - (v - r[0]) / (r[1] - r[0]) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(left, py, right, py, gridPaint);
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(v), tx, py + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    /** The axis' min/max where set, else the data's; never empty. */
    private float[] range(YAxis axis) {
        float min = axis.hasAxisMinimum() ? axis.getAxisMinimum() : (yMin <= yMax ? yMin : 0f);
        float max = axis.hasAxisMaximum() ? axis.getAxisMaximum() : (yMin <= yMax ? yMax : 1f);
        return new float[] {min, max > min ? max : min + 1f};
    }

    private boolean labelsOutside(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled()
                && axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    /** Width of the widest label of the axis. */
    private float labelWidth(YAxis axis) {
        float[] r = range(axis);
        float w = 0f;
        int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) {
            w = Math.max(w, textPaint.measureText(axis.getFormattedLabel(r[0] + i * (r[1] - r[0]) / (n - 1))));
        }
        return w;
    }

    private float dp() {
        return getResources().getDisplayMetrics().density;
    }
}
