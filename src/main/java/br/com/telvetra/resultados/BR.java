/*
 * Integer ids for the property names used in data-binding layouts, one constant per name. The
 * names are numbered from 1 in alphabetical order, from alertMessage to year, with _all at 0.
 */
package br.com.telvetra.resultados;

public class BR {
  /**
   * In the data binding library, id 0 stands for a change notification that covers every property
   * of an observable.
   */
  public static final int _all = 0;

  public static final int alertMessage = 1;

  public static final int alertTitle = 2;

  public static final int arrowVisibility = 3;

  public static final int buttonText = 4;

  public static final int dateDay = 5;

  public static final int dateMonth = 6;

  public static final int description = 7;

  public static final int descriptionText = 8;

  public static final int detailName = 9;

  public static final int detailResult = 10;

  public static final int evolutiveGraph = 11;

  public static final int examName = 12;

  public static final int fileId = 13;

  public static final int filterVisible = 14;

  public static final int groupIndicator = 15;

  public static final int groupName = 16;

  public static final int hasHelpMessage = 17;

  public static final int hasReference = 18;

  public static final int helpMessage = 19;

  public static final int iconImage = 20;

  public static final int imageVisible = 21;

  public static final int isGenericError = 22;

  public static final int isIncorporatedError = 23;

  public static final int isInstructionEnabled = 24;

  public static final int isPrimaryEnable = 25;

  public static final int languageVisibility = 26;

  public static final int languageVisible = 27;

  public static final int measureUnit = 28;

  public static final int moreDetail = 29;

  public static final int orientation = 30;

  public static final int reference = 31;

  public static final int shouldShowPdf = 32;

  public static final int statusColor = 33;

  public static final int statusDate = 34;

  public static final int statusDateVisible = 35;

  public static final int titleText = 36;

  public static final int unitName = 37;

  public static final int videoVisible = 38;

  /**
   * Because the numbering follows alphabetical position, a new name shifts the ids of every name
   * after it. Code therefore has to use these constants and never their literal numbers.
   */
  public static final int year = 39;
}
