package com.zaldavel.derefter.timepickeraa.model

/**
 * A calendar date; month runs 1 to 12.
 */
data class CmtpDate(val day: Int, val month: Int, val year: Int)
