/*
 * Ids of this module's bindable variables; 0 stands for every property.
 */
package br.com.norleno.perfil;

public class BR {
  public static final int _all = 0;

  public static final int isToolbarVisible = 1;

  public static final int searchHint = 2;

  public static final int showInfoLabel = 3;
}
