/*
 * Holds a Gson-parsed response with three queue records and a list of attendance types; because it
 * is Serializable, its nested types must be Serializable too.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Annotations bind JSON keys to properties, e.g. obFilaCheckin fills obQueueCheckIn.
 */
data class TypeMedicalCareResponse(
    @SerializedName("obFilaCheckin")
    val obQueueCheckIn:QueueInfo,
    @SerializedName("priorityQueueAgileAttendance")
    val priorityQueueAgileAttendance:QueueInfo,
    @SerializedName("queueAgileAttendance")
    val queueAgileAttendance:QueueInfo,
    @SerializedName("attendanceType")
    val attendanceTypes:List<AttendanceType>
): Serializable
