/*
 * Hilt entry point installed in FragmentComponent; the component implements its one method to fill
 * the injected fields of a given SelectStateFragment.
 */
package br.com.norleno.appdofuturo.presentation.commons.selectState;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for SelectStateFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectStateFragment_GeneratedInjector {
  void injectSelectStateFragment(SelectStateFragment selectStateFragment);
}
