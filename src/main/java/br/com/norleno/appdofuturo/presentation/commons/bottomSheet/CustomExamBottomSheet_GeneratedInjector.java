/*
 * Declares the one entry point a component calls to inject a CustomExamBottomSheet.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet;

public interface CustomExamBottomSheet_GeneratedInjector {
  void injectCustomExamBottomSheet(CustomExamBottomSheet customExamBottomSheet);
}
