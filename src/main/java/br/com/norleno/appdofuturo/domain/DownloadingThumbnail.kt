/*
 * One thumbnail entry with id, title and thumbnail string, mapped from JSON by Gson and
 * Java-serializable.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * thumbnail has no default, so no no-arg constructor exists.
 */
data class DownloadingThumbnail(@SerializedName("id")
                                var id: Int? = null,
                                @SerializedName("title")
                                var title: String? = null,
                                @SerializedName("thumbnail")
                                var thumbnail:String?):Serializable
