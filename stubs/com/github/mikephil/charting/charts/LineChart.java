// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): LineChart, a view that
// draws the LineData it is given: lines through the entries, circles, value labels, x-axis labels and
// the left axis' grid, over a visible x window that can be limited, moved and dragged.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeft = Float.NaN;   // left edge of the visible x window (NaN: the data's start)
    private float lastTouchX;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        viewLeft = Float.NaN;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    /** Pinch zoom and scaling are not offered by this stand-in; the flags are accepted. */
    public void setPinchZoom(boolean enabled) {}

    public void setScaleEnabled(boolean enabled) {}

    /** Draws at once (no animation). */
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    public void moveViewToX(float x) {
        viewLeft = x;
        invalidate();
    }

    public float getXChartMin() { return bound(true, true) - xAxis.getSpaceMin(); }

    public float getXChartMax() { return bound(true, false) + xAxis.getSpaceMax(); }

    /** The visible x window: [left, left + width], inside the chart's x range. */
    public float getLowestVisibleX() { return clampLeft(Float.isNaN(viewLeft) ? getXChartMin() : viewLeft); }

    public float getVisibleXRange() { return Math.min(visibleXRangeMaximum, getXChartMax() - getXChartMin()); }

    private float clampLeft(float left) {
        return Math.max(getXChartMin(), Math.min(left, getXChartMax() - getVisibleXRange()));
    }

    private float bound(boolean x, boolean min) {
        float v = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        if (data == null) return 0f;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                float value = x ? e.getX() : e.getY();
                v = min ? Math.min(v, value) : Math.max(v, value);
            }
        }
        return data.getEntryCount() == 0 ? 0f : v;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a drag that moves the window is handled here: a tap highlights no entry and the
        // view stops when the finger lifts. MPAndroidChart, by default, highlights tapped values
        // and lets a drag glide on.
        if (!touchEnabled || !dragEnabled || data == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float width = Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight());
            viewLeft = clampLeft(getLowestVisibleX() - (event.getX() - lastTouchX) / width * getVisibleXRange());
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The right axis, the y labels, the description and the legend are not drawn here, though
        // MPAndroidChart draws all four by default.
        if (data == null || data.getEntryCount() == 0) return;
        float textSize = 10f * density;
        float labelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textSize * 1.8f : 0f;
        RectF content = new RectF(getPaddingLeft() + axisLeft.getMinWidth() * density, getPaddingTop() + textSize * 2,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - textSize);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (bottom) content.bottom -= labelSpace; else content.top += labelSpace;
        if (content.width() <= 0 || content.height() <= 0) return;

        float left = getLowestVisibleX();
        float range = Math.max(getVisibleXRange(), 1e-3f);
        float yMin = bound(false, true);
        float yMax = bound(false, false);
        if (yMax - yMin < 1e-6f) { yMin -= 1f; yMax += 1f; }
        float yPad = (yMax - yMin) * 0.1f;
        float yLow = yMin - yPad;
        float yHigh = yMax + yPad;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            int lines = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < lines; i++) {
                float y = content.bottom - content.height() * i / (lines - 1);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            float labelY = bottom ? content.bottom + textSize * 1.4f : content.top - textSize * 0.5f;
            for (float x = (float) Math.ceil(left / step) * step; x <= left + range; x += step) {
                canvas.drawText(xAxis.getFormattedLabel(x), content.left + (x - left) / range * content.width(), labelY, paint);
            }
        }

        canvas.save();
        canvas.clipRect(content.left - textSize * 3, 0, content.right + textSize * 3, getHeight());
        for (LineDataSet set : data.getDataSets()) {
            float prevX = 0, prevY = 0;
            int i = 0;
            paint.setStrokeWidth(1.5f * density);
            for (Entry e : set.getEntries()) {
                float px = content.left + (e.getX() - left) / range * content.width();
                float py = content.bottom - (e.getY() - yLow) / (yHigh - yLow) * content.height();
                if (i > 0) {
                    paint.setColor(set.getColor());
                    // CUBIC_BEZIER and HORIZONTAL_BEZIER take the straight-line branch here, where
                    // MPAndroidChart draws curves.
                    if (set.getMode() == LineDataSet.Mode.STEPPED) {
                        canvas.drawLine(prevX, prevY, px, prevY, paint);
                        canvas.drawLine(px, prevY, px, py, paint);
                    } else {
                        canvas.drawLine(prevX, prevY, px, py, paint);
                    }
                }
                prevX = px;
                prevY = py;
                i++;
            }
            i = 0;
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : new ValueFormatter() {};
            for (Entry e : set.getEntries()) {
                float px = content.left + (e.getX() - left) / range * content.width();
                float py = content.bottom - (e.getY() - yLow) / (yHigh - yLow) * content.height();
                paint.setColor(set.getCircleColor(i++));
                // The drawn radius is half of getCircleRadius() taken in dp, while MPAndroidChart
                // uses the full circle radius.
                canvas.drawCircle(px, py, set.getCircleRadius() * density / 2f, paint);
                // Values are drawn for every entry whenever enabled, while MPAndroidChart skips
                // them when more entries are visible than the chart's maximum visible count, 100
                // by default.
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * density);
                    canvas.drawText(formatter.getPointLabel(e), px, py - set.getCircleRadius() * density / 2f - density * 4, paint);
                    paint.setTextSize(textSize);
                }
            }
        }
        canvas.restore();
    }
}
