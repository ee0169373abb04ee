/*
 * Assigns a fixed int id to each property name, the ids Android data binding uses to tell which
 * bindable property or layout variable a change or value concerns. The 177 constants run from 0 to
 * 176 with no gaps or repeats, in ascending character-code order of their names, with _all first
 * because the underscore sorts before lowercase letters. The class has no methods or state; it is
 * only read.
 */
package br.com.norleno.lgpd;

/**
 * Every member is a static final int set to a literal, so each is a compile-time constant that
 * Java inlines into the calling code; nothing ever needs an instance of this class.
 */
public class BR {
  /**
   * Id 0 belongs to _all, which the data binding library treats as a change to every property of
   * an observable at once rather than to one named field.
   */
  public static final int _all = 0;

  /**
   * From here each name takes the previous id plus one, so an id equals the name's position in the
   * sorted list: addContact is second, so it is 1.
   */
  public static final int addContact = 1;

  public static final int addMedicalCare = 2;

  public static final int address = 3;

  public static final int addressPrimary = 4;

  public static final int addressSecondary = 5;

  public static final int addressTertiary = 6;

  public static final int alertMessage = 7;

  public static final int alertTitle = 8;

  public static final int arrowVisibility = 9;

  public static final int birthDate = 10;

  public static final int bodyMessage = 11;

  public static final int btnSecondaryTitle = 12;

  public static final int buttonIcon = 13;

  public static final int buttonText = 14;

  public static final int cardNumber = 15;

  /**
   * checked is 16, so a call such as notifyPropertyChanged(BR.checked) passes 16, and only code
   * comparing against this same constant sees the change as being about checked.
   */
  public static final int checked = 16;

  public static final int clickListener = 17;

  public static final int company = 18;

  public static final int contactPrimary = 19;

  public static final int contactSecondary = 20;

  public static final int contactTitle = 21;

  public static final int content = 22;

  public static final int counter = 23;

  public static final int counterVisible = 24;

  public static final int customerAddress = 25;

  public static final int customerBirthData = 26;

  public static final int customerComplement = 27;

  public static final int customerCpf = 28;

  public static final int customerFullName = 29;

  public static final int customerHealthPlan = 30;

  public static final int customerHeightValue = 31;

  public static final int customerName = 32;

  public static final int customerWeightValue = 33;

  public static final int dateDay = 34;

  public static final int dateMonth = 35;

  public static final int days = 36;

  public static final int description = 37;

  public static final int descriptionText = 38;

  public static final int detailName = 39;

  public static final int detailResult = 40;

  public static final int dialogTitle = 41;

  public static final int documentName = 42;

  public static final int documentNumber = 43;

  public static final int errorMessage = 44;

  /**
   * isPdf (94) and isPdfFile (95) are separate ids, so signalling one never updates a binding that
   * listens for the other.
   */
  public static final int errorTitle = 45;

  public static final int evolutiveGraph = 46;

  /**
   * languageVisibility (98) and languageVisible (99) differ by a few letters but are distinct ids;
   * a layout bound to one is not refreshed by a change to the other.
   */
  public static final int examName = 47;

  public static final int expirationDate = 48;

  public static final int featureName = 49;

  public static final int fileId = 50;

  public static final int filterVisible = 51;

  /**
   * newsV2 follows news because a name that is a prefix of a longer one sorts first; the same rule
   * puts isLast (89) before isLastScreen (90) and isLastTry (91).
   */
  public static final int firstButtonText = 52;

  public static final int fragment = 53;

  public static final int fullName = 54;

  public static final int groupIndicator = 55;

  public static final int groupName = 56;

  public static final int hasDigitalSchedule = 57;

  public static final int hasDistance = 58;

  public static final int hasDivider = 59;

  public static final int hasFacilities = 60;

  public static final int hasHelpMessage = 61;

  public static final int hasHighlight = 62;

  public static final int hasIcon = 63;

  public static final int hasImage = 64;

  public static final int hasMobileService = 65;

  public static final int hasReference = 66;

  public static final int hasResponsible = 67;

  public static final int hasServices = 68;

  /**
   * Ordering is by character code, so at the same position an uppercase letter sorts ahead of a
   * lowercase one: hasUnityDistance gets 69 and hasUnitys 70 because 'D' comes before 's'.
   */
  public static final int hasUnityDistance = 69;

  public static final int hasUnitys = 70;

  public static final int healthPlanName = 71;

  public static final int height = 72;

  public static final int helpMessage = 73;

  /**
   * hmtlTitle keeps this exact spelling; id 74 is tied to the name as written, so any code or
   * layout must spell it the same way to reach this id.
   */
  public static final int hmtlTitle = 74;

  public static final int hours = 75;

  public static final int icon = 76;

  public static final int iconImage = 77;

  public static final int imageVisible = 78;

  public static final int inputEmail = 79;

  public static final int inputName = 80;

  public static final int inputPhone = 81;

  public static final int isBrandOptionEnabled = 82;

  public static final int isButtonEnabled = 83;

  public static final int isCollapsed = 84;

  public static final int isGenericError = 85;

  public static final int isHealthPlanCard = 86;

  public static final int isIncorporatedError = 87;

  public static final int isInstructionEnabled = 88;

  public static final int isLast = 89;

  public static final int isLastScreen = 90;

  public static final int isLastTry = 91;

  public static final int isLoading = 92;

  public static final int isNew = 93;

  public static final int isPdf = 94;

  public static final int isPdfFile = 95;

  public static final int isPrimaryEnable = 96;

  public static final int isToolbarVisible = 97;

  public static final int languageVisibility = 98;

  public static final int languageVisible = 99;

  public static final int measureUnit = 100;

  public static final int medicalCarePrimary = 101;

  public static final int medicalCareSecondary = 102;

  public static final int medicalCareTitle = 103;

  public static final int menuTitle = 104;

  public static final int moreDetail = 105;

  public static final int name = 106;

  public static final int nameInitials = 107;

  public static final int news = 108;

  public static final int newsV2 = 109;

  public static final int noAppointmentNeeded = 110;

  public static final int openingHours = 111;

  public static final int orientation = 112;

  public static final int phone = 113;

  public static final int phoneNumber = 114;

  public static final int plan = 115;

  public static final int pointDistance = 116;

  public static final int position = 117;

  public static final int postalCode = 118;

  public static final int procedureList = 119;

  public static final int proceduresQuantity = 120;

  public static final int quickLink = 121;

  public static final int reference = 122;

  public static final int relationshipName = 123;

  public static final int responsibleName = 124;

  public static final int scheduleArriveHour = 125;

  public static final int scheduleDate = 126;

  public static final int searchHint = 127;

  public static final int secondButtonText = 128;

  public static final int seeAll = 129;

  public static final int seeMoreFacilitiesLabel = 130;

  public static final int seeMoreLabel = 131;

  public static final int selectedAddress = 132;

  public static final int selectedRelationship = 133;

  public static final int shouldGetByCpf = 134;

  public static final int shouldShowPdf = 135;

  public static final int showInfoLabel = 136;

  public static final int showSeeAll = 137;

  public static final int showSeeMore = 138;

  public static final int showSeeMoreFacilities = 139;

  public static final int showSynonymies = 140;

  public static final int socialName = 141;

  public static final int state = 142;

  public static final int statusColor = 143;

  public static final int statusDate = 144;

  public static final int statusDateVisible = 145;

  public static final int stepTitle = 146;

  public static final int street = 147;

  /**
   * subTitle sorts before sum because 'b' precedes 'm' at the third character; the capital T plays
   * no part in the order.
   */
  public static final int subTitle = 148;

  public static final int sum = 149;

  public static final int synonymies = 150;

  public static final int text = 151;

  public static final int tipDigitalDoc = 152;

  public static final int tipDoc = 153;

  public static final int tipIconRes = 154;

  public static final int tipPlanCard = 155;

  public static final int tipTakePicture = 156;

  public static final int tipTextRes = 157;

  public static final int title = 158;

  public static final int titleButton = 159;

  public static final int titleExamManual = 160;

  public static final int titleFragmentPointOfCare = 161;

  public static final int titleHighlight = 162;

  public static final int titleIsVisible = 163;

  public static final int titlePointOfCare = 164;

  public static final int titleText = 165;

  public static final int unitName = 166;

  public static final int unityAddress = 167;

  public static final int unityDistance = 168;

  public static final int unityName = 169;

  public static final int urlButton = 170;

  public static final int videoVisible = 171;

  public static final int weight = 172;

  public static final int welcomeName = 173;

  public static final int whatsApp = 174;

  public static final int whatsAppUrl = 175;

  /**
   * year is last in name order and holds the highest id, 176, giving 177 ids in total once _all at
   * 0 is counted.
   */
  public static final int year = 176;
}
