package com.zaldavel.derefter.timepickeraa.model

/**
 * A time of day on the 24-hour clock.
 */
data class CmtpTime24(override val hour: Int, override val minute: Int) : CmtpTime {

    override val type: CmtpTimeType
        get() = CmtpTimeType.HOUR_24
}
