package br.com.norleno.appdofuturo.presentation.home

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that owns the view model.
 */
class HomeFragmentFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
  /**
   * Always returns the fragment given at construction.
   */
  override fun invoke(): Fragment = this.fragment
}
