/*
 * Declares the single method through which an AssessmentFragment receives its injected members.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

public interface AssessmentFragment_GeneratedInjector {
  void injectAssessmentFragment(AssessmentFragment assessmentFragment);
}
