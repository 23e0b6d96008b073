/*
 * Fixed picker values; the hour range 7..17 is inclusive, so it gives eleven hours.
 */
package com.zaldavel.derefter.timepickeraa

object CmtpTimeData {
    val HOURS_24 = 7..17
    val MINUTES = arrayOf(0, 10, 20, 30, 40, 50)
    val MINUTES_F = arrayOf(0, 10, 20, 30)
    val MINUTES_S = arrayOf(30, 40, 50)
    val TODAY = arrayOf("", "Vandaag", "", "", "")
}
