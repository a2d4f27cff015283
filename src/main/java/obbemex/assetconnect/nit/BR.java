/*
 * Holds one integer id per named property, from _all through unitsTitle. The values run from 0 to
 * 20 with no gaps and no repeats, so each name can be told apart by its number alone.
 */
package obbemex.assetconnect.nit;

public class BR {
    /**
     * _all takes 0, the only id outside the 1 to 20 range that every other name uses.
     */
    public static final int _all = 0;
    public static final int account = 18;
    public static final int accountNumberDialog = 5;
    public static final int accountNumberDialogFrom = 20;
    public static final int callback = 14;
    public static final int clickCallback = 7;
    public static final int date = 1;
    public static final int fund = 10;
    public static final int fundNameDialog = 11;
    public static final int fundNameFromDialog = 9;
    public static final int fundNameToDialog = 8;
    public static final int fundPrice = 12;
    public static final int news = 2;
    public static final int paymentMode = 4;
    public static final int pension = 13;
    public static final int selectedUnitsDialog = 17;
    public static final int tax = 6;
    public static final int totalInvestment = 15;
    public static final int unitClass = 19;
    public static final int unitPlan = 3;
    public static final int unitsTitle = 16;
}
