/*
 * Builds a dialog of three NumberPickers for day, hour and minute and reports the choice to a
 * listener when OK is tapped. The initial time must be set before the view is created, because
 * onCreateView reads it once; the listener is read only at click time. Day and minute pickers hold
 * indices into TODAY and MINUTES with those as labels, while the hour picker holds the hour
 * itself.
 */
package com.zaldavel.derefter.timepickeraa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.zaldavel.derefter.R
import com.zaldavel.derefter.timepickeraa.model.CmtpTime24

/**
 * Picks a day of CmtpTimeData.TODAY, an hour of HOURS_24 and a minute of MINUTES, and hands them
 * to the listener on OK.
 */
class CmtpTimeDialogFragment : DialogFragment() {

    /**
     * Keeps the hour picker in range when setInitialTime24 is never called.
     */
    private var initialHour = CmtpTimeData.HOURS_24.first
    /**
     * A minute value, not an index; onCreateView looks up its index.
     */
    private var initialMinute = 0
    private var listener: OnTime24PickedListener? = null

    fun setInitialTime24(hour: Int, minute: Int) {
        initialHour = hour
        initialMinute = minute
    }

    fun setOnTime24PickedListener(listener: OnTime24PickedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cmtp_time_dialog, container, false)
        val day = view.findViewById<NumberPicker>(R.id.npDay)!!
        day.minValue = 0
        day.maxValue = CmtpTimeData.TODAY.size - 1
        day.displayedValues = CmtpTimeData.TODAY
        val hour = view.findViewById<NumberPicker>(R.id.npHour)!!
        hour.minValue = CmtpTimeData.HOURS_24.first
        hour.maxValue = CmtpTimeData.HOURS_24.last
        hour.value = initialHour
        val minute = view.findViewById<NumberPicker>(R.id.npMinute)!!
        minute.minValue = 0
        minute.maxValue = CmtpTimeData.MINUTES.size - 1
        minute.displayedValues = CmtpTimeData.MINUTES.map { String.format("%02d", it) }.toTypedArray()
        // initialMinute must be one of the MINUTES values, otherwise indexOf returns -1.
        minute.value = CmtpTimeData.MINUTES.indexOf(initialMinute)
        view.findViewById<Button>(R.id.btnOk)!!.setOnClickListener {
            // Indices map back to values, so minute index 3 returns MINUTES[3]; with no listener,
            // OK only dismisses.
            listener?.onTimePicked(CmtpTime24(hour.value, CmtpTimeData.MINUTES[minute.value]), CmtpTimeData.TODAY[day.value])
            dismiss()
        }
        view.findViewById<Button>(R.id.btnCancel)!!.setOnClickListener { dismiss() }
        return view
    }

    companion object {
        /**
         * Lets Java callers write newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = CmtpTimeDialogFragment()
    }
}
