package br.com.norleno.perfil.presentation.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the activities that host the profile graphs.
 */
abstract class BaseActivity : AppCompatActivity()
