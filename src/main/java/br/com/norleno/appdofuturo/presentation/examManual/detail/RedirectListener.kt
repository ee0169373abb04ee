/*
 * Receives tapped redirect components; the default body ignores them.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import br.com.norleno.appdofuturo.domain.RedirectComponent

interface RedirectListener {
  fun onButtonClicked(redirectComponent: RedirectComponent){}
}
