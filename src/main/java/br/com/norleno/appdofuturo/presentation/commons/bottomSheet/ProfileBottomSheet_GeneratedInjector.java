/*
 * Declares the one entry point a component calls to inject a ProfileBottomSheet.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet;

public interface ProfileBottomSheet_GeneratedInjector {
  void injectProfileBottomSheet(ProfileBottomSheet profileBottomSheet);
}
