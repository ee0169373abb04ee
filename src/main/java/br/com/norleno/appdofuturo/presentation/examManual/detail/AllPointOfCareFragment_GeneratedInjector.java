/*
 * Hilt entry point installed in FragmentComponent; the component implements its one method to fill
 * the injected fields of a given AllPointOfCareFragment.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for AllPointOfCareFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllPointOfCareFragment_GeneratedInjector {
  void injectAllPointOfCareFragment(AllPointOfCareFragment allPointOfCareFragment);
}
