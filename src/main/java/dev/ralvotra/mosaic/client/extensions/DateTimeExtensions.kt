package dev.ralvotra.mosaic.client.extensions

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

/** The day of these UTC epoch milliseconds (as the date picker gives them) as an ISO date, e.g. "2024-05-31". */
fun Long.epochMillisToIsoDate(): String = Instant.ofEpochMilli(this).atOffset(ZoneOffset.UTC).toLocalDate().toString()

/** The UTC start of this ISO date in epoch milliseconds, as the date picker takes it. */
fun String.isoDateToEpochMillis(): Long = LocalDate.parse(this).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/** The ISO time of [hour] and [minute], e.g. "14:30". */
fun hourMinuteToIsoTime(hour: Int, minute: Int): String = LocalTime.of(hour, minute).toString()

/** The hour and minute of this ISO time, e.g. "14:30" gives 14 to 30. */
fun String.isoTimeToHourMinute(): Pair<Int, Int> = LocalTime.parse(this).let { it.hour to it.minute }
