package br.com.norleno.medicamentos.presentation.main.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.ActivityMedicinesBinding

/**
 * Hosts the medicines graph on its own; a reminder's tap opens it on medicinesFragment through
 * the deep link that NotificationHelper builds.
 */
class MedicinesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMedicinesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicines)
    }
}
