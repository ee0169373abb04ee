/*
 * Declares the single call that fills an ExamManualSearchFragment's dependencies.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

public interface ExamManualSearchFragment_GeneratedInjector {
  void injectExamManualSearchFragment(ExamManualSearchFragment examManualSearchFragment);
}
