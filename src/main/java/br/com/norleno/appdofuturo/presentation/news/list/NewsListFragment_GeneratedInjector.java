/*
 * Declares a single method through which a NewsListFragment receives its injected fields.
 */
package br.com.norleno.appdofuturo.presentation.news.list;

public interface NewsListFragment_GeneratedInjector {
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
