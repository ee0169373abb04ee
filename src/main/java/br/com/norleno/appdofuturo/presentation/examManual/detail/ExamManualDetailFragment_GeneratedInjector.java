/*
 * Hilt entry point installed in FragmentComponent; the component implements its one method to fill
 * the injected fields of a given ExamManualDetailFragment.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for ExamManualDetailFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExamManualDetailFragment_GeneratedInjector {
  void injectExamManualDetailFragment(ExamManualDetailFragment examManualDetailFragment);
}
