/*
 * Declares an open ViewModel subclass that adds no state or behavior.
 */
package br.com.telvetra.resultados.presentation.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
