/*
 * Integer ids naming the bindable properties used by data binding layouts. Passing _all, which is
 * 0, to notifyPropertyChanged signals that every property changed.
 */
package br.com.norleno.medicamentos;

public class BR {
  public static final int _all = 0;

  public static final int datetime = 1;

  public static final int duration = 2;

  public static final int finalDate = 3;

  public static final int frequency = 4;

  public static final int medicine = 5;

  public static final int mode = 6;

  public static final int name = 7;

  public static final int nextDose = 8;

  public static final int quantity = 9;

  public static final int quantityDoses = 10;

  public static final int startDate = 11;

  public static final int time = 12;

  public static final int type = 13;

  public static final int weekDay = 14;
}
