/*
 * Maps this app's data-binding layouts to their binding classes, so that the Android data binding
 * library can build a binding object for an inflated view. A layout resource ID is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching BindingImpl
 * class. getLayoutId works in the reverse direction, from a tag string back to a resource ID, and
 * convertBrIdToString turns a numeric bindable-property ID into its name. All three tables are
 * filled in static initializers and only read after that, so adding a layout means updating the
 * constants, both layout tables and the switch together.
 */
package obbemex.assetconnect.nit;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obbemex.assetconnect.nit.databinding.ActivityChangePasswordBindingImpl;
import obbemex.assetconnect.nit.databinding.ActivityDashboardBindingImpl;
import obbemex.assetconnect.nit.databinding.ActivityHomeBindingImpl;
import obbemex.assetconnect.nit.databinding.ActivityLinksBindingImpl;
import obbemex.assetconnect.nit.databinding.ActivityMenuBindingImpl;
import obbemex.assetconnect.nit.databinding.ActivityQuestionaireBindingImpl;
import obbemex.assetconnect.nit.databinding.ActivityReportBindingImpl;
import obbemex.assetconnect.nit.databinding.ActivitySummaryBindingImpl;
import obbemex.assetconnect.nit.databinding.DialogFundTransferConfirmationBindingImpl;
import obbemex.assetconnect.nit.databinding.DialogTransactionConfirmationBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentComplaintsBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentFundPriceBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentFundTransferBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentHomeBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentMainBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentNewsBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentPortfolioAllocationBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentPortfolioAnalyticsBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentPurchaseBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentRedeemBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentReportBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentSettingsBindingImpl;
import obbemex.assetconnect.nit.databinding.FragmentTaxCalculatorBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemListAccountBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemListFundPriceBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemListNewsBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerAccountBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerAccountDropdownBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerFundBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerFundDropdownBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerInvestmentBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerInvestmentDropdownBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerPaymentModeBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerPaymentModeDropdownBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerPensioFundDropdownBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerUnitclassBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerUnitclassDropdownBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerUnitplanBindingImpl;
import obbemex.assetconnect.nit.databinding.ItemSpinnerUnitplanDropdownBindingImpl;

/**
 * The data binding library calls this mapper with a layout resource ID and the inflated root view
 * or views. It also asks the mapper for its tag-to-layout and property-name lookups, and for the
 * other mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of this
   * app's layouts".
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLINKS = 4;

  private static final int LAYOUT_ACTIVITYMENU = 5;

  private static final int LAYOUT_ACTIVITYQUESTIONAIRE = 6;

  private static final int LAYOUT_ACTIVITYREPORT = 7;

  private static final int LAYOUT_ACTIVITYSUMMARY = 8;

  private static final int LAYOUT_DIALOGFUNDTRANSFERCONFIRMATION = 9;

  private static final int LAYOUT_DIALOGTRANSACTIONCONFIRMATION = 10;

  private static final int LAYOUT_FRAGMENTCOMPLAINTS = 11;

  private static final int LAYOUT_FRAGMENTFUNDPRICE = 12;

  private static final int LAYOUT_FRAGMENTFUNDTRANSFER = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTMAIN = 15;

  private static final int LAYOUT_FRAGMENTNEWS = 16;

  private static final int LAYOUT_FRAGMENTPORTFOLIOALLOCATION = 17;

  private static final int LAYOUT_FRAGMENTPORTFOLIOANALYTICS = 18;

  private static final int LAYOUT_FRAGMENTPURCHASE = 19;

  private static final int LAYOUT_FRAGMENTREDEEM = 20;

  private static final int LAYOUT_FRAGMENTREPORT = 21;

  private static final int LAYOUT_FRAGMENTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTTAXCALCULATOR = 23;

  private static final int LAYOUT_ITEMLISTACCOUNT = 24;

  private static final int LAYOUT_ITEMLISTFUNDPRICE = 25;

  private static final int LAYOUT_ITEMLISTNEWS = 26;

  private static final int LAYOUT_ITEMSPINNERACCOUNT = 27;

  private static final int LAYOUT_ITEMSPINNERACCOUNTDROPDOWN = 28;

  private static final int LAYOUT_ITEMSPINNERFUND = 29;

  private static final int LAYOUT_ITEMSPINNERFUNDDROPDOWN = 30;

  private static final int LAYOUT_ITEMSPINNERINVESTMENT = 31;

  private static final int LAYOUT_ITEMSPINNERINVESTMENTDROPDOWN = 32;

  private static final int LAYOUT_ITEMSPINNERPAYMENTMODE = 33;

  private static final int LAYOUT_ITEMSPINNERPAYMENTMODEDROPDOWN = 34;

  private static final int LAYOUT_ITEMSPINNERPENSIOFUNDDROPDOWN = 35;

  private static final int LAYOUT_ITEMSPINNERUNITCLASS = 36;

  private static final int LAYOUT_ITEMSPINNERUNITCLASSDROPDOWN = 37;

  private static final int LAYOUT_ITEMSPINNERUNITPLAN = 38;

  /**
   * This is the last of the 39 constants, which matches the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMSPINNERUNITPLANDROPDOWN = 39;

  /**
   * Keys are the R.layout resource IDs and values are the local constants above. A SparseIntArray
   * stores int-to-int pairs without boxing, and 39 is only a starting capacity, so adding more
   * entries still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each resource ID is registered exactly once. If the same R.layout value were put twice, the
    // later put would replace the earlier mapping, and the switch would then be reached with the
    // wrong constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_links, LAYOUT_ACTIVITYLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionaire, LAYOUT_ACTIVITYQUESTIONAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fund_transfer_confirmation, LAYOUT_DIALOGFUNDTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction_confirmation, LAYOUT_DIALOGTRANSACTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaints, LAYOUT_FRAGMENTCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_price, LAYOUT_FRAGMENTFUNDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_transfer, LAYOUT_FRAGMENTFUNDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_allocation, LAYOUT_FRAGMENTPORTFOLIOALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_analytics, LAYOUT_FRAGMENTPORTFOLIOANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_calculator, LAYOUT_FRAGMENTTAXCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_account, LAYOUT_ITEMLISTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_fund_price, LAYOUT_ITEMLISTFUNDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_news, LAYOUT_ITEMLISTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_account, LAYOUT_ITEMSPINNERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_account_dropdown, LAYOUT_ITEMSPINNERACCOUNTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_fund, LAYOUT_ITEMSPINNERFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_fund_dropdown, LAYOUT_ITEMSPINNERFUNDDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_investment, LAYOUT_ITEMSPINNERINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_investment_dropdown, LAYOUT_ITEMSPINNERINVESTMENTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_payment_mode, LAYOUT_ITEMSPINNERPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_payment_mode_dropdown, LAYOUT_ITEMSPINNERPAYMENTMODEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_pensio_fund_dropdown, LAYOUT_ITEMSPINNERPENSIOFUNDDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_unitclass, LAYOUT_ITEMSPINNERUNITCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_unitclass_dropdown, LAYOUT_ITEMSPINNERUNITCLASSDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_unitplan, LAYOUT_ITEMSPINNERUNITPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_unitplan_dropdown, LAYOUT_ITEMSPINNERUNITPLANDROPDOWN);
  }

  /**
   * Builds the single-root binding for a layout. The steps are: resource ID to local constant,
   * then check the view's tag, then construct the BindingImpl for that layout, passing
   * bindingComponent and view through unchanged. It returns null for layouts this mapper does not
   * know, which lets another mapper handle them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an unknown layoutId this yields 0, not an exception. For example, R.layout.fragment_home
    // yields 14 (LAYOUT_FRAGMENTHOME).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are this app's layouts. A 0 skips the whole block and falls through to
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this app's, so views from
      // other layouts are never checked here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this is reported as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 39 has a case here. Each case either returns a new binding or
      // throws, so none of them can reach the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // The string literal is on the left of equals, so a tag that is not a String simply
          // fails the match. For the tag "layout/activity_change_password_0" the comparison
          // succeeds and the binding is created.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          // The layout ID was recognized but the tag belongs to some other layout, or to none of
          // them. The message includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKS: {
          if ("layout/activity_links_0".equals(tag)) {
            return new ActivityLinksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONAIRE: {
          if ("layout/activity_questionaire_0".equals(tag)) {
            return new ActivityQuestionaireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        // The two dialog layouts follow the same pattern: the tag string is the layout file name
        // with the "layout/" prefix and the "_0" suffix.
        case  LAYOUT_DIALOGFUNDTRANSFERCONFIRMATION: {
          if ("layout/dialog_fund_transfer_confirmation_0".equals(tag)) {
            return new DialogFundTransferConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fund_transfer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONCONFIRMATION: {
          if ("layout/dialog_transaction_confirmation_0".equals(tag)) {
            return new DialogTransactionConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTS: {
          if ("layout/fragment_complaints_0".equals(tag)) {
            return new FragmentComplaintsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDPRICE: {
          if ("layout/fragment_fund_price_0".equals(tag)) {
            return new FragmentFundPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDTRANSFER: {
          if ("layout/fragment_fund_transfer_0".equals(tag)) {
            return new FragmentFundTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_transfer is invalid. Received: " + tag);
        }
        // Case 14. The full trace for R.layout.fragment_home is: lookup gives 14, the tag must
        // equal "layout/fragment_home_0", and then FragmentHomeBindingImpl is returned.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIOALLOCATION: {
          if ("layout/fragment_portfolio_allocation_0".equals(tag)) {
            return new FragmentPortfolioAllocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTFOLIOANALYTICS: {
          if ("layout/fragment_portfolio_analytics_0".equals(tag)) {
            return new FragmentPortfolioAnalyticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEM: {
          if ("layout/fragment_redeem_0".equals(tag)) {
            return new FragmentRedeemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXCALCULATOR: {
          if ("layout/fragment_tax_calculator_0".equals(tag)) {
            return new FragmentTaxCalculatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_calculator is invalid. Received: " + tag);
        }
        // From here on, the cases cover the list-item layouts and then the spinner layouts.
        case  LAYOUT_ITEMLISTACCOUNT: {
          if ("layout/item_list_account_0".equals(tag)) {
            return new ItemListAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFUNDPRICE: {
          if ("layout/item_list_fund_price_0".equals(tag)) {
            return new ItemListFundPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_fund_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTNEWS: {
          if ("layout/item_list_news_0".equals(tag)) {
            return new ItemListNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_news is invalid. Received: " + tag);
        }
        // Most spinner layouts come as a pair, a plain one and a _dropdown one. Each member of a
        // pair has its own constant, tag string and binding class, and the two are not
        // interchangeable.
        case  LAYOUT_ITEMSPINNERACCOUNT: {
          if ("layout/item_spinner_account_0".equals(tag)) {
            return new ItemSpinnerAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERACCOUNTDROPDOWN: {
          if ("layout/item_spinner_account_dropdown_0".equals(tag)) {
            return new ItemSpinnerAccountDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_account_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERFUND: {
          if ("layout/item_spinner_fund_0".equals(tag)) {
            return new ItemSpinnerFundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERFUNDDROPDOWN: {
          if ("layout/item_spinner_fund_dropdown_0".equals(tag)) {
            return new ItemSpinnerFundDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_fund_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERINVESTMENT: {
          if ("layout/item_spinner_investment_0".equals(tag)) {
            return new ItemSpinnerInvestmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_investment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERINVESTMENTDROPDOWN: {
          if ("layout/item_spinner_investment_dropdown_0".equals(tag)) {
            return new ItemSpinnerInvestmentDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_investment_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERPAYMENTMODE: {
          if ("layout/item_spinner_payment_mode_0".equals(tag)) {
            return new ItemSpinnerPaymentModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_payment_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERPAYMENTMODEDROPDOWN: {
          if ("layout/item_spinner_payment_mode_dropdown_0".equals(tag)) {
            return new ItemSpinnerPaymentModeDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_payment_mode_dropdown is invalid. Received: " + tag);
        }
        // item_spinner_pensio_fund_dropdown has a dropdown entry only. No plain
        // item_spinner_pensio_fund constant or case appears in this mapper.
        case  LAYOUT_ITEMSPINNERPENSIOFUNDDROPDOWN: {
          if ("layout/item_spinner_pensio_fund_dropdown_0".equals(tag)) {
            return new ItemSpinnerPensioFundDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_pensio_fund_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERUNITCLASS: {
          if ("layout/item_spinner_unitclass_0".equals(tag)) {
            return new ItemSpinnerUnitclassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_unitclass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERUNITCLASSDROPDOWN: {
          if ("layout/item_spinner_unitclass_dropdown_0".equals(tag)) {
            return new ItemSpinnerUnitclassDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_unitclass_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERUNITPLAN: {
          if ("layout/item_spinner_unitplan_0".equals(tag)) {
            return new ItemSpinnerUnitplanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_unitplan is invalid. Received: " + tag);
        }
        // Case 39 is the highest local number. A new layout would need constant 40, an entry in
        // both layout tables and a case here.
        case  LAYOUT_ITEMSPINNERUNITPLANDROPDOWN: {
          if ("layout/item_spinner_unitplan_dropdown_0".equals(tag)) {
            return new ItemSpinnerUnitplanDropdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_unitplan_dropdown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles the multi-root form, where a layout's inflated content is more than one view. The tag
   * is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read, so an empty array cannot
    // cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-ID-to-constant lookup as the single-view overload, with 0 again
    // meaning the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view throws, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. For all 39 layouts in this mapper, this overload
    // therefore returns null rather than a binding.
    return null;
  }

  /**
   * Converts a root view's tag string into the R.layout resource ID it stands for. The result can
   * be passed back into getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 instead of causing a lookup with a null key.
    if (tag == null) {
      return 0;
    }
    // The first call touches InnerLayoutIdLookup, which triggers that class's static initializer.
    // As a result, the HashMap is filled only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also yield 0, so callers see 0 both for a null tag and for an unmatched one.
    // For example, "layout/item_list_news_0" returns R.layout.item_list_news.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property ID into its property name by using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for IDs with no entry, so any ID outside 0 to 20 comes back as
    // null, and the caller gets that null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers that the data binding library should consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library's base-adapters mapper is created on each call. Layouts and
    // property IDs that this mapper does not list can therefore be resolved by that mapper
    // instead.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from property ID to name in a static nested class, so the table is built the
   * first time convertBrIdToString reads it rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity given is a starting size only. The static block stores 21 entries, keyed 0
     * through 20.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // ID 0 maps to "_all", and IDs 1 to 20 map to the named bindable properties. The numbers
      // must match the IDs used by the binding classes, or convertBrIdToString would report the
      // wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "news");
      sKeys.put(3, "unitPlan");
      sKeys.put(4, "paymentMode");
      sKeys.put(5, "accountNumberDialog");
      sKeys.put(6, "tax");
      sKeys.put(7, "clickCallback");
      sKeys.put(8, "fundNameToDialog");
      sKeys.put(9, "fundNameFromDialog");
      sKeys.put(10, "fund");
      sKeys.put(11, "fundNameDialog");
      sKeys.put(12, "fundPrice");
      sKeys.put(13, "pension");
      sKeys.put(14, "callback");
      sKeys.put(15, "totalInvestment");
      sKeys.put(16, "unitsTitle");
      sKeys.put(17, "selectedUnitsDialog");
      sKeys.put(18, "account");
      sKeys.put(19, "unitClass");
      sKeys.put(20, "accountNumberDialogFrom");
    }
  }

  /**
   * Holds the table from tag string to layout resource ID, built the first time getLayoutId runs.
   * This is the reverse of the tag checks in the getDataBinder switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same 39 tag strings that the switch compares against. A tag that appears in
     * only one of the two places would be accepted by one method and rejected or returned as 0 by
     * the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each value is the fully qualified R.layout ID, which is the same key
      // INTERNAL_LAYOUT_ID_LOOKUP uses. A tag found here therefore always maps to a layoutId that
      // getDataBinder recognizes.
      sKeys.put("layout/activity_change_password_0", obbemex.assetconnect.nit.R.layout.activity_change_password);
      sKeys.put("layout/activity_dashboard_0", obbemex.assetconnect.nit.R.layout.activity_dashboard);
      sKeys.put("layout/activity_home_0", obbemex.assetconnect.nit.R.layout.activity_home);
      sKeys.put("layout/activity_links_0", obbemex.assetconnect.nit.R.layout.activity_links);
      sKeys.put("layout/activity_menu_0", obbemex.assetconnect.nit.R.layout.activity_menu);
      sKeys.put("layout/activity_questionaire_0", obbemex.assetconnect.nit.R.layout.activity_questionaire);
      sKeys.put("layout/activity_report_0", obbemex.assetconnect.nit.R.layout.activity_report);
      sKeys.put("layout/activity_summary_0", obbemex.assetconnect.nit.R.layout.activity_summary);
      sKeys.put("layout/dialog_fund_transfer_confirmation_0", obbemex.assetconnect.nit.R.layout.dialog_fund_transfer_confirmation);
      sKeys.put("layout/dialog_transaction_confirmation_0", obbemex.assetconnect.nit.R.layout.dialog_transaction_confirmation);
      sKeys.put("layout/fragment_complaints_0", obbemex.assetconnect.nit.R.layout.fragment_complaints);
      sKeys.put("layout/fragment_fund_price_0", obbemex.assetconnect.nit.R.layout.fragment_fund_price);
      sKeys.put("layout/fragment_fund_transfer_0", obbemex.assetconnect.nit.R.layout.fragment_fund_transfer);
      sKeys.put("layout/fragment_home_0", obbemex.assetconnect.nit.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", obbemex.assetconnect.nit.R.layout.fragment_main);
      sKeys.put("layout/fragment_news_0", obbemex.assetconnect.nit.R.layout.fragment_news);
      sKeys.put("layout/fragment_portfolio_allocation_0", obbemex.assetconnect.nit.R.layout.fragment_portfolio_allocation);
      sKeys.put("layout/fragment_portfolio_analytics_0", obbemex.assetconnect.nit.R.layout.fragment_portfolio_analytics);
      sKeys.put("layout/fragment_purchase_0", obbemex.assetconnect.nit.R.layout.fragment_purchase);
      sKeys.put("layout/fragment_redeem_0", obbemex.assetconnect.nit.R.layout.fragment_redeem);
      sKeys.put("layout/fragment_report_0", obbemex.assetconnect.nit.R.layout.fragment_report);
      sKeys.put("layout/fragment_settings_0", obbemex.assetconnect.nit.R.layout.fragment_settings);
      sKeys.put("layout/fragment_tax_calculator_0", obbemex.assetconnect.nit.R.layout.fragment_tax_calculator);
      sKeys.put("layout/item_list_account_0", obbemex.assetconnect.nit.R.layout.item_list_account);
      sKeys.put("layout/item_list_fund_price_0", obbemex.assetconnect.nit.R.layout.item_list_fund_price);
      sKeys.put("layout/item_list_news_0", obbemex.assetconnect.nit.R.layout.item_list_news);
      sKeys.put("layout/item_spinner_account_0", obbemex.assetconnect.nit.R.layout.item_spinner_account);
      sKeys.put("layout/item_spinner_account_dropdown_0", obbemex.assetconnect.nit.R.layout.item_spinner_account_dropdown);
      sKeys.put("layout/item_spinner_fund_0", obbemex.assetconnect.nit.R.layout.item_spinner_fund);
      sKeys.put("layout/item_spinner_fund_dropdown_0", obbemex.assetconnect.nit.R.layout.item_spinner_fund_dropdown);
      sKeys.put("layout/item_spinner_investment_0", obbemex.assetconnect.nit.R.layout.item_spinner_investment);
      sKeys.put("layout/item_spinner_investment_dropdown_0", obbemex.assetconnect.nit.R.layout.item_spinner_investment_dropdown);
      sKeys.put("layout/item_spinner_payment_mode_0", obbemex.assetconnect.nit.R.layout.item_spinner_payment_mode);
      sKeys.put("layout/item_spinner_payment_mode_dropdown_0", obbemex.assetconnect.nit.R.layout.item_spinner_payment_mode_dropdown);
      sKeys.put("layout/item_spinner_pensio_fund_dropdown_0", obbemex.assetconnect.nit.R.layout.item_spinner_pensio_fund_dropdown);
      sKeys.put("layout/item_spinner_unitclass_0", obbemex.assetconnect.nit.R.layout.item_spinner_unitclass);
      sKeys.put("layout/item_spinner_unitclass_dropdown_0", obbemex.assetconnect.nit.R.layout.item_spinner_unitclass_dropdown);
      sKeys.put("layout/item_spinner_unitplan_0", obbemex.assetconnect.nit.R.layout.item_spinner_unitplan);
      sKeys.put("layout/item_spinner_unitplan_dropdown_0", obbemex.assetconnect.nit.R.layout.item_spinner_unitplan_dropdown);
    }
  }
}
