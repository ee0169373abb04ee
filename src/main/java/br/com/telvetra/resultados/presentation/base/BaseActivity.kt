/*
 * Declares an abstract AppCompatActivity subclass that adds no members or behavior of its own.
 */
package br.com.telvetra.resultados.presentation.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
