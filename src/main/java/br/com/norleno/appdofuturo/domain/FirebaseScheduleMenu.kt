package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An item of the schedule-exam menu as the Firestore configuration stores it (the same document keys
 * core's FirebaseScheduleExam reads); FirebaseRepository turns each into a FirebaseScheduleExam.
 */
data class FirebaseScheduleMenu(
    @SerializedName("icon") var icon: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("tag") var tag: String = "",
    @SerializedName("order") var order: Int = 0,
    @SerializedName("enabled") var enabled: Boolean = false,
    @SerializedName("hasPhone") var hasPhone: Boolean = false,
    @SerializedName("openWebView") var isOpenWebView: Boolean? = false,
    @SerializedName("requestToken") var requestToken: Boolean? = false,
    @SerializedName("openWebViewNewVersion") var openWebViewNewVersion: Boolean? = null,
    @SerializedName("requestTokenNewVersion") var requestTokenNewVersion: Boolean? = null
) : Serializable
