/*
 * Declares the method through which an ExamManualFragment receives its injected fields.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list;

public interface ExamManualFragment_GeneratedInjector {
  void injectExamManualFragment(ExamManualFragment examManualFragment);
}
