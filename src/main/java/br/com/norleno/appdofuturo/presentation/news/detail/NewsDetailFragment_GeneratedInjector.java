/*
 * Declares the hook through which NewsDetailFragment's fields get injected.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
