/*
 * Callback contract through which an implementer receives the chosen date as a CmtpDate.
 */
package com.zaldavel.derefter.timepickeraa

import com.zaldavel.derefter.timepickeraa.model.CmtpDate

interface OnDatePickedListener {

    fun onDatePicked(date: CmtpDate)
}
