package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import com.google.gson.reflect.TypeToken

/**
 * Gson type token used to parse the WhatsApp / CAPS URL map.
 */
class WhatsAppCapsUrlMapType : TypeToken<Map<String, String>>()
