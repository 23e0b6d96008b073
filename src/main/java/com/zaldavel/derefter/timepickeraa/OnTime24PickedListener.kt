/*
 * Callback contract that delivers a picked CmtpTime24 together with a day string.
 */
package com.zaldavel.derefter.timepickeraa

import com.zaldavel.derefter.timepickeraa.model.CmtpTime24

interface OnTime24PickedListener {

    fun onTimePicked(time: CmtpTime24, day: String)
}
