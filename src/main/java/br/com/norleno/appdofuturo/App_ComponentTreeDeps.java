/*
 * Empty final class with no fields or methods, so it carries no state or behavior.
 */
package br.com.norleno.appdofuturo;

public final class App_ComponentTreeDeps {
}
