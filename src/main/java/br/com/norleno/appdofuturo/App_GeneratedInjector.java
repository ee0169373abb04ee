/*
 * Contract with one void method that receives an App; what happens to it depends on the
 * implementing type.
 */
package br.com.norleno.appdofuturo;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
