/*
 * Hilt entry point installed in FragmentComponent; the component implements its one method to fill
 * the injected fields of a given ResultComposeFragment.
 */
package br.com.norleno.appdofuturo.presentation.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for ResultComposeFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResultComposeFragment_GeneratedInjector {
  void injectResultComposeFragment(ResultComposeFragment resultComposeFragment);
}
