/*
 * Two-value enum naming a medical service type, PARTICULAR or CONVENIO.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService

enum class MedicalServiceType {
    PARTICULAR,
    CONVENIO
}
