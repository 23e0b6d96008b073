/*
 * Common read-only shape for times: an hour, a minute and a CmtpTimeType tag.
 */
package com.zaldavel.derefter.timepickeraa.model

interface CmtpTime {

    val hour: Int
    val minute: Int
    val type: CmtpTimeType
}
