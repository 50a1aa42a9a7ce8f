package com.sytatra.app.utils.charts

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Writes a slice's value as its percentage of the chart's total, e.g. 25 of 200 gives "12.5 %".
 */
class PercentFormatter(private val chart: PieChart) : ValueFormatter() {

    private val mFormat = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String {
        val total = chart.data?.yValueSum ?: 0f
        if (total == 0f) return ""
        return mFormat.format(value / total * 100) + " %"
    }
}
