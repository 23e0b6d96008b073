/*
 * Tags the clock format of a time; HOUR_24 is the only value.
 */
package com.zaldavel.derefter.timepickeraa.model

enum class CmtpTimeType {

    HOUR_24
}
