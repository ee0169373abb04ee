/*
 * Models one vaccine, identified by name and idVaccine, with its dose records in data;
 * Serializable lets it be passed whole between components.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Vaccination (
    @SerializedName("name")
    var name: String,
    @SerializedName("idVaccine")
    var idVaccine: String,
    @SerializedName("data")
    var data: List<VaccinationData>,
    @SerializedName("isCollapsed")
    var isCollapsed: Boolean = false
): Serializable
