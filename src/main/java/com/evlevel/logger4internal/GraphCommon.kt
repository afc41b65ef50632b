/*
 * Sets up MPAndroidChart line charts as fixed, non-touchable scrolling graphs and feeds them
 * values. Each chart first goes through setGraphView, or its 15 or 60 variant, which gives it an
 * empty LineData and a fixed left axis. initData then adds a data set of 120 zero points at x 0 to
 * 119. Each addData call drops the oldest point, moves the rest one step left and puts the new
 * value at the end. The chart keeps a window of 120 points that moves as values arrive, and the
 * shared LineData is the only state.
 */
package com.evlevel.logger4internal

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class GraphCommon {

    companion object {
        /**
         * Fixes the left axis to min and max with labelCount labels forced to even spacing, and
         * hides the x axis. Call it before initData or addData, because both do nothing while the
         * chart has no data.
         */
        fun setGraphView(
            lineChart: LineChart, min: Float, max: Float,
            labelCount: Int = 5, isLeft: Boolean = true
        ) {
            lineChart.description.isEnabled = false
            lineChart.isTouchEnabled = false
            lineChart.isDragEnabled = false
            lineChart.setScaleEnabled(false)
            lineChart.setPinchZoom(false)
            lineChart.setDrawGridBackground(false)
            lineChart.legend.isEnabled = false

            // Data作成
            val data = LineData()
            data.setValueTextColor(Color.GRAY)
            // initData and addData read this object back through lineChart.data. Without it they
            // skip all work.
            lineChart.data = data

            // xAxis
            lineChart.xAxis.isEnabled = false

            // yAxis
            lineChart.axisLeft.textColor = Color.GRAY
            lineChart.axisLeft.axisMaximum = max
            lineChart.axisLeft.axisMinimum = min
            lineChart.axisLeft.setLabelCount(labelCount, true)
            lineChart.axisLeft.setDrawGridLines(true)
            // 数字の幅に合わせて左オフセットを調整
            if(max>=100){
                lineChart.axisLeft.xOffset = 5F
            }else if(max>=10){
                if(min < 0){
                    lineChart.axisLeft.xOffset = 6.8F
                }else{
                    lineChart.axisLeft.xOffset = 7.8F
                }
            }else{
                if(min < 0){
                    lineChart.axisLeft.xOffset = 9F
                }else{
                    lineChart.axisLeft.xOffset = 11F
                }
            }
            // When isLeft is false, the labels are drawn inside the plot, and 27.75 extra left
            // offset keeps room on that side.
            if (isLeft) {
                lineChart.axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            } else {
                lineChart.axisLeft.position = YAxis.YAxisLabelPosition.INSIDE_CHART
                lineChart.extraLeftOffset = 27.75F
            }

            // Draws the right axis line only, with no grid and no labels.
            lineChart.axisRight.isEnabled = true
            lineChart.axisRight.setDrawGridLines(false)
            lineChart.axisRight.setDrawLabels(false)
        }

        fun setGraphView15(
            lineChart: LineChart, min: Float, max: Float,
            labelCount: Int = 5, isLeft: Boolean = true
        ) {
            setGraphView(lineChart, min, max, labelCount, isLeft)
            lineChart.xAxis.isEnabled = true
            lineChart.xAxis.textColor = Color.GRAY
            lineChart.xAxis.setLabelCount(4, true)
            lineChart.xAxis.setDrawLabels(true)
            // Shows x positions as multiples of four points. Over the 0 to 119 window, the four
            // forced labels sit near 0, 39.7, 79.3 and 119. These give (0+1)/4=0, 40/4=10, 80/4=20
            // and 120/4=30.
            lineChart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return ((value.toInt() + 1) / 4).toString()
                }
            }
            lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        }

        fun setGraphView60(
            lineChart: LineChart, min: Float, max: Float,
            labelCount: Int = 5, isLeft: Boolean = true
        ) {
            setGraphView(lineChart, min, max, labelCount, isLeft)
            lineChart.xAxis.isEnabled = true
            lineChart.xAxis.textColor = Color.GRAY
            lineChart.xAxis.setLabelCount(5, true)
            lineChart.xAxis.setDrawLabels(true)
            // Over 0 to 119, the five forced labels sit at 0, 29.75, 59.5, 89.25 and 119, and read
            // 0, 30, 60, 90 and 120. The 0 label is not incremented, so the axis starts at 0.
            lineChart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return if (value == 0f){
                        value.toInt().toString()
                    }else {
                        (value.toInt() + 1).toString()
                    }
                }
            }
            lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        }

        /**
         * A data set must already exist at dataSetIndex, from initData. The lookup is typed
         * non-null and is used without a check.
         */
        fun addData(lineChart: LineChart, value: Any, color: Int, dataSetIndex: Int = 0) {

            val data: LineData? = lineChart.data
            data?.let {

                val lineDataSet: ILineDataSet =
                    data.getDataSetByIndex(dataSetIndex)

                lineDataSet.let {
                    // shift existing entries one step left and append the new value at the end
                    it.removeEntry(0)

                    // After initData and the first removal, x runs from 1 to 119. This loop makes
                    // it 0 to 118, so the new point at x = entryCount (119) closes the window
                    // again.
                    for (i in 0..(it.entryCount - 1)) {
                        val e: Entry = it.getEntryForIndex(i)
                        e.x = e.x - 1
                    }
                    // The new point is added only for a Float, Double or Int value, converted to
                    // Float.
                    if (value is Float) {
                        data.addEntry(
                            Entry(it.entryCount.toFloat(), value),
                            dataSetIndex
                        )
                    } else if (value is Double) {
                        data.addEntry(
                            Entry(
                                it.entryCount.toFloat(),
                                value.toFloat()
                            ), dataSetIndex
                        )
                    } else if (value is Int) {
                        data.addEntry(
                            Entry(
                                it.entryCount.toFloat(),
                                value.toFloat()
                            ), dataSetIndex
                        )
                    }
                    data.notifyDataChanged()


                    lineChart.notifyDataSetChanged()
                    // Applied after each change so the view never shows more than 120 x units.
                    lineChart.setVisibleXRangeMaximum(120F)

                    lineChart.invalidate()
                }
            }
        }

        /**
         * Adds a set only when none exists at dataSetIndex. Otherwise it only refreshes the chart.
         */
        fun initData(lineChart: LineChart, value: Any, color: Int, dataSetIndex: Int = 0){

            val data: LineData? = lineChart.data
            data?.let {

                var lineDataSet: ILineDataSet? = data.getDataSetByIndex(dataSetIndex)

                if (lineDataSet == null) {

                    lineDataSet = LineDataSet(null, "sample")
                    lineDataSet.color = color
                    lineDataSet.lineWidth = 2f
                    lineDataSet.setDrawValues(false)
                    lineDataSet.setDrawCircles(false)

                    for(i in 0..119) {
                        lineDataSet.addEntry( Entry(i.toFloat(), 0f) )
                    }

                    // addDataSet appends, so the new set lands at dataSetIndex only when that
                    // index equals the current set count. Create sets 0, 1, 2 in order.
                    data.addDataSet(lineDataSet)
                }

                data.notifyDataChanged()
                lineChart.notifyDataSetChanged()
                lineChart.invalidate()
            }

        }

        /**
         * The leading two hex digits are alpha, so these colors draw partly transparent.
         */
        val color1: Int = "#CC85D4E3".toColorInt() // light blue
        val color2: Int = "#CCF4B5BD".toColorInt() // pink
        val color3: Int = "#CC9C964A".toColorInt()
        val color4: Int = "#D4CDC08C".toColorInt()        //CDC08C yellow green
    }
}
