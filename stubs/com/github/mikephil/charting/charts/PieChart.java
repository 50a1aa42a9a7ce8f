// A small working replacement for MPAndroidChart (com.github.mikephil.charting), written for this
// project: the library is not served here. Only what the app calls.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A pie (or donut) chart view: draws one arc per entry of its data, sized by the entry's share of
 * the total, with an optional hole, the values (through the data's formatter) and the entry
 * labels on the slices, and a legend below. Setting data redraws it.
 */
public class PieChart extends View {

    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int holeRadius = -1;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int transparentCircleRadius = -1;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawEntryLabels = true;
    private float phase = 1f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Without a value formatter, values are written as their percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    /** Radius of the hole in px; by default half the pie's radius. */
    public int getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(int radius) {
        this.holeRadius = radius;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Radius of the translucent ring around the hole in px; by default 55% of the pie's radius. */
    public int getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(int radius) {
        this.transparentCircleRadius = radius;
        invalidate();
    }

    /** Kept as set; this chart does not rotate by touch. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** Kept as set; this chart does not highlight slices by touch. */
    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    /** Grows the slices from nothing to their full angles over durationMillis. */
    public void animateY(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = set.getYValueSum();
        if (entries.isEmpty() || total <= 0f) return;

        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float legendHeight = legend.isEnabled() ? 24f * density : 0f;
        float radius = Math.min(width, height - legendHeight) / 2f;
        if (radius <= 0f) return;
        float cx = left + width / 2f;
        float cy = top + (height - legendHeight) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Slices, from 12 o'clock clockwise; the space between them is taken from each slice's
        // angle at the rim.
        float gap = entries.size() > 1
                ? (float) Math.toDegrees(set.getSliceSpace() * density / radius) : 0f;
        float start = 270f;
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f * phase;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start + gap / 2f, Math.max(0f, sweep - gap), true, slicePaint);
            start += sweep;
        }

        float hole = holeRadius >= 0 ? Math.min(holeRadius, radius) : radius * 0.5f;
        if (drawHole) {
            float ring = transparentCircleRadius >= 0 ? Math.min(transparentCircleRadius, radius)
                    : radius * 0.55f;
            if (ring > hole) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, ring, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, slicePaint);
        }

        // Values and entry labels, centred between the hole (or the centre) and the rim.
        float textRadius = drawHole ? (radius + hole) / 2f : radius * 0.6f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(data.getValueTextSize() * density);
        ValueFormatter formatter = data.getValueFormatter();
        start = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / total * 360f * phase;
            double angle = Math.toRadians(start + sweep / 2f);
            float x = cx + (float) (textRadius * Math.cos(angle));
            float y = cy + (float) (textRadius * Math.sin(angle));
            start += sweep;
            if (data.getValueTextSize() > 0f) {
                String value = formatter != null ? formatter.getFormattedValue(entry.getValue())
                        : usePercentValues ? defaultFormat.format(entry.getValue() / total * 100f) + " %"
                        : defaultFormat.format(entry.getValue());
                canvas.drawText(value, x, y, textPaint);
                y += textPaint.getTextSize() * 1.2f;
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
        }

        // Legend: a colour box and the label of each entry, in one row under the pie.
        if (legend.isEnabled()) {
            float box = 8f * density;
            float x = left;
            float baseline = top + height - legendHeight / 2f + box / 2f;
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextSize(11f * density);
            for (int i = 0; i < entries.size(); i++) {
                slicePaint.setColor(set.getColor(i));
                canvas.drawRect(x, baseline - box, x + box, baseline, slicePaint);
                x += box + 4f * density;
                String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
                canvas.drawText(label, x, baseline, textPaint);
                x += textPaint.measureText(label) + 12f * density;
            }
        }
    }
}
