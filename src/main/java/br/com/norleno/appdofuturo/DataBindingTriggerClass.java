/*
 * Empty public class with no members; nothing in it runs or holds state.
 */
package br.com.norleno.appdofuturo;

public class DataBindingTriggerClass {}
