/*
 * Resolves Android data-binding requests for this app's layouts into concrete binding objects. A
 * call to getDataBinder first converts the resource layout id into a dense local id from 1 to 52
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag and hands both to one of
 * two switch helpers, chosen by splitting the local ids into blocks of 50. Each helper compares
 * the tag against the expected tag strings for that layout and constructs the matching binding
 * class, picking the landscape class when the tag names the layout-land folder. getLayoutId and
 * convertBrIdToString answer reverse lookups from two nested static tables, and
 * collectDependencies lists the mappers of two library modules.
 */
package com.sytatra.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytatra.app.databinding.AppBrandBindingImpl;
import com.sytatra.app.databinding.AppBrandBindingLandImpl;
import com.sytatra.app.databinding.BottomsheetEstimateActionBindingImpl;
import com.sytatra.app.databinding.BottomsheetInvoiceActionBindingImpl;
import com.sytatra.app.databinding.FormBusinessBindingImpl;
import com.sytatra.app.databinding.FormChangePasswordBindingImpl;
import com.sytatra.app.databinding.FormClientBindingImpl;
import com.sytatra.app.databinding.FormDiscountBindingImpl;
import com.sytatra.app.databinding.FormEarlydiscountBindingImpl;
import com.sytatra.app.databinding.FormEmailVerificationBindingImpl;
import com.sytatra.app.databinding.FormEstimateBindingImpl;
import com.sytatra.app.databinding.FormInfoBindingImpl;
import com.sytatra.app.databinding.FormInvoiceBindingImpl;
import com.sytatra.app.databinding.FormItemBindingImpl;
import com.sytatra.app.databinding.FormItemCompactBindingImpl;
import com.sytatra.app.databinding.FormLatefeeBindingImpl;
import com.sytatra.app.databinding.FormLinebreakBindingImpl;
import com.sytatra.app.databinding.FormLocalizeBindingImpl;
import com.sytatra.app.databinding.FormLoginBindingImpl;
import com.sytatra.app.databinding.FormMailBindingImpl;
import com.sytatra.app.databinding.FormNotificationBindingImpl;
import com.sytatra.app.databinding.FormOtherchargeBindingImpl;
import com.sytatra.app.databinding.FormPasswordBindingImpl;
import com.sytatra.app.databinding.FormPasswordForgotBindingImpl;
import com.sytatra.app.databinding.FormPasswordResetBindingImpl;
import com.sytatra.app.databinding.FormPaymentBindingImpl;
import com.sytatra.app.databinding.FormPaymentoptionBindingImpl;
import com.sytatra.app.databinding.FormProfileBindingImpl;
import com.sytatra.app.databinding.FormRegisterBindingImpl;
import com.sytatra.app.databinding.FormTaxBindingImpl;
import com.sytatra.app.databinding.FragmentClientShowBindingImpl;
import com.sytatra.app.databinding.FragmentEmailVerificationBindingImpl;
import com.sytatra.app.databinding.FragmentEmailVerificationBindingLandImpl;
import com.sytatra.app.databinding.FragmentEstimateAlterBindingImpl;
import com.sytatra.app.databinding.FragmentEstimatePreviewBindingImpl;
import com.sytatra.app.databinding.FragmentEstimateShowBindingImpl;
import com.sytatra.app.databinding.FragmentEstimateShowTabDetailBindingImpl;
import com.sytatra.app.databinding.FragmentInvoiceAlterBindingImpl;
import com.sytatra.app.databinding.FragmentInvoicePreviewBindingImpl;
import com.sytatra.app.databinding.FragmentInvoiceShowBindingImpl;
import com.sytatra.app.databinding.FragmentInvoiceShowTabDetailBindingImpl;
import com.sytatra.app.databinding.FragmentLoginBindingImpl;
import com.sytatra.app.databinding.FragmentLoginBindingLandImpl;
import com.sytatra.app.databinding.FragmentPasswordForgotBindingImpl;
import com.sytatra.app.databinding.FragmentPasswordForgotBindingLandImpl;
import com.sytatra.app.databinding.FragmentPasswordResetBindingImpl;
import com.sytatra.app.databinding.FragmentPasswordResetBindingLandImpl;
import com.sytatra.app.databinding.FragmentRegisterBindingImpl;
import com.sytatra.app.databinding.FragmentRegisterBindingLandImpl;
import com.sytatra.app.databinding.FragmentSettingPaymentoptionAlterBindingImpl;
import com.sytatra.app.databinding.FragmentWelcomeBindingImpl;
import com.sytatra.app.databinding.FragmentWelcomeBindingLandImpl;
import com.sytatra.app.databinding.PopupInformationBindingImpl;
import com.sytatra.app.databinding.PopupLabelBindingImpl;
import com.sytatra.app.databinding.PopupShippingAddressBindingImpl;
import com.sytatra.app.databinding.SignaturePadBindingImpl;
import com.sytatra.app.databinding.Template1FragmentBindingImpl;
import com.sytatra.app.databinding.Template2FragmentBindingImpl;
import com.sytatra.app.databinding.Template3FragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, so every instance behaves the same and all lookups go through static
 * tables that are filled during class initialization and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 52 with no gaps, one per layout regardless of how many orientation
   * variants it has. They start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not a layout of this class" in getDataBinder. Each value also fixes which helper
   * handles the layout: (id - 1) / 50 selects internalGetViewDataBinding0 for ids 1 to 50 and
   * internalGetViewDataBinding1 for ids 51 and 52.
   */
  private static final int LAYOUT_APPBRAND = 1;

  private static final int LAYOUT_FORMBUSINESS = 2;

  private static final int LAYOUT_FORMCHANGEPASSWORD = 3;

  private static final int LAYOUT_FORMCLIENT = 4;

  private static final int LAYOUT_FORMDISCOUNT = 5;

  private static final int LAYOUT_FORMEARLYDISCOUNT = 6;

  private static final int LAYOUT_FORMEMAILVERIFICATION = 7;

  private static final int LAYOUT_FORMESTIMATE = 8;

  private static final int LAYOUT_FORMINFO = 9;

  private static final int LAYOUT_FORMINVOICE = 10;

  private static final int LAYOUT_FORMITEM = 11;

  private static final int LAYOUT_FORMITEMCOMPACT = 12;

  private static final int LAYOUT_FORMLATEFEE = 13;

  private static final int LAYOUT_FORMLINEBREAK = 14;

  private static final int LAYOUT_FORMLOCALIZE = 15;

  private static final int LAYOUT_FORMLOGIN = 16;

  private static final int LAYOUT_FORMMAIL = 17;

  private static final int LAYOUT_FORMNOTIFICATION = 18;

  private static final int LAYOUT_FORMOTHERCHARGE = 19;

  private static final int LAYOUT_FORMPASSWORD = 20;

  private static final int LAYOUT_FORMPASSWORDFORGOT = 21;

  private static final int LAYOUT_FORMPASSWORDRESET = 22;

  private static final int LAYOUT_FORMPAYMENT = 23;

  private static final int LAYOUT_FORMPAYMENTOPTION = 24;

  private static final int LAYOUT_FORMPROFILE = 25;

  private static final int LAYOUT_FORMREGISTER = 26;

  private static final int LAYOUT_FORMTAX = 27;

  /**
   * Numbering continues from the underscore-prefixed form layouts without restarting. Only the
   * pairing of each constant with its resource in the static block matters for lookups, not the
   * position of the declaration.
   */
  private static final int LAYOUT_BOTTOMSHEETESTIMATEACTION = 28;

  private static final int LAYOUT_BOTTOMSHEETINVOICEACTION = 29;

  private static final int LAYOUT_FRAGMENTCLIENTSHOW = 30;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 31;

  private static final int LAYOUT_FRAGMENTESTIMATEALTER = 32;

  private static final int LAYOUT_FRAGMENTESTIMATEPREVIEW = 33;

  private static final int LAYOUT_FRAGMENTESTIMATESHOW = 34;

  private static final int LAYOUT_FRAGMENTESTIMATESHOWTABDETAIL = 35;

  private static final int LAYOUT_FRAGMENTINVOICEALTER = 36;

  private static final int LAYOUT_FRAGMENTINVOICEPREVIEW = 37;

  private static final int LAYOUT_FRAGMENTINVOICESHOW = 38;

  private static final int LAYOUT_FRAGMENTINVOICESHOWTABDETAIL = 39;

  private static final int LAYOUT_FRAGMENTLOGIN = 40;

  private static final int LAYOUT_FRAGMENTPASSWORDFORGOT = 41;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 42;

  private static final int LAYOUT_FRAGMENTREGISTER = 43;

  private static final int LAYOUT_FRAGMENTSETTINGPAYMENTOPTIONALTER = 44;

  private static final int LAYOUT_FRAGMENTWELCOME = 45;

  private static final int LAYOUT_POPUPINFORMATION = 46;

  private static final int LAYOUT_POPUPLABEL = 47;

  private static final int LAYOUT_POPUPSHIPPINGADDRESS = 48;

  private static final int LAYOUT_SIGNATUREPAD = 49;

  /**
   * Value 50 is the last id in the first block, since (50 - 1) / 50 = 0, so this layout's case
   * lives in internalGetViewDataBinding0. The two template layouts after it fall into the second
   * helper.
   */
  private static final int LAYOUT_TEMPLATE1FRAGMENT = 50;

  /**
   * (51 - 1) / 50 = 1 and (52 - 1) / 50 = 1, which is why this constant and the next are switched
   * on only in internalGetViewDataBinding1. Moving either case into the first helper would make it
   * unreachable, and getDataBinder would get null for that layout.
   */
  private static final int LAYOUT_TEMPLATE2FRAGMENT = 51;

  private static final int LAYOUT_TEMPLATE3FRAGMENT = 52;

  /**
   * Maps each R.layout resource id to its local constant and is sized 52, one entry per layout. A
   * layout id that is not put here reads back as 0 and is rejected by the > 0 checks in both
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Registers each layout's resource id once. Layouts with a landscape variant still get a
    // single entry, because both variants share one R.layout id and are told apart later by the
    // view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._app_brand, LAYOUT_APPBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_business, LAYOUT_FORMBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_change_password, LAYOUT_FORMCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_client, LAYOUT_FORMCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_discount, LAYOUT_FORMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_earlydiscount, LAYOUT_FORMEARLYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_email_verification, LAYOUT_FORMEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_estimate, LAYOUT_FORMESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_info, LAYOUT_FORMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_invoice, LAYOUT_FORMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_item, LAYOUT_FORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_item_compact, LAYOUT_FORMITEMCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_latefee, LAYOUT_FORMLATEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_linebreak, LAYOUT_FORMLINEBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_localize, LAYOUT_FORMLOCALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_login, LAYOUT_FORMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_mail, LAYOUT_FORMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_notification, LAYOUT_FORMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_othercharge, LAYOUT_FORMOTHERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_password, LAYOUT_FORMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_password_forgot, LAYOUT_FORMPASSWORDFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_password_reset, LAYOUT_FORMPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_payment, LAYOUT_FORMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_paymentoption, LAYOUT_FORMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_profile, LAYOUT_FORMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_register, LAYOUT_FORMREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._form_tax, LAYOUT_FORMTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_estimate_action, LAYOUT_BOTTOMSHEETESTIMATEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_invoice_action, LAYOUT_BOTTOMSHEETINVOICEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_show, LAYOUT_FRAGMENTCLIENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimate_alter, LAYOUT_FRAGMENTESTIMATEALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimate_preview, LAYOUT_FRAGMENTESTIMATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimate_show, LAYOUT_FRAGMENTESTIMATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimate_show_tab_detail, LAYOUT_FRAGMENTESTIMATESHOWTABDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_alter, LAYOUT_FRAGMENTINVOICEALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_preview, LAYOUT_FRAGMENTINVOICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_show, LAYOUT_FRAGMENTINVOICESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_show_tab_detail, LAYOUT_FRAGMENTINVOICESHOWTABDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_forgot, LAYOUT_FRAGMENTPASSWORDFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_paymentoption_alter, LAYOUT_FRAGMENTSETTINGPAYMENTOPTIONALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_information, LAYOUT_POPUPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_label, LAYOUT_POPUPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shipping_address, LAYOUT_POPUPSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_pad, LAYOUT_SIGNATUREPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_1_fragment, LAYOUT_TEMPLATE1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_2_fragment, LAYOUT_TEMPLATE2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_3_fragment, LAYOUT_TEMPLATE3FRAGMENT);
  }

  /**
   * Returns the binding for a root view inflated from one of these layouts, or null when the
   * layout id is not registered here. It throws RuntimeException when the root view has no tag. A
   * helper throws IllegalArgumentException when the tag matches no expected variant of the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.fragment_login gives 40. A layout id that was never registered gives 0,
    // because SparseIntArray.get falls back to 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means a layout of this class; 0 covers everything else, since no local
    // constant is 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so unregistered layouts never
      // trigger the missing-tag exception. The expected tags compared in the helpers name a
      // resource folder and layout, for example "layout-land/fragment_login_0", and that is what
      // selects between the portrait and landscape classes.
      final Object tag = view.getTag();
      // A null tag could never equal any of the expected strings in the helpers. Failing here
      // stops the request before dispatch, with its own message instead of the helper's
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 35 gives (35 - 1) / 50 = 0 and goes to the first helper; local id 52
      // gives 51 / 50 = 1 and goes to the second. Because the ids stop at 52, no other index can
      // occur, so the switch has no default branch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not registered in INTERNAL_LAYOUT_ID_LOOKUP. Returning null reports
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * This overload takes an array of root views instead of a single view. No layout is bound on
   * this path: a registered id only has its first view's tag checked, and the method then returns
   * null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, giving 0 for any layout id this class did not
    // register.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, only a registered layout id makes the tag mandatory;
    // unregistered ids go straight to null.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed here, even when the tag is present.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id, backed by InnerLayoutIdLookup.
   * Returns 0 for a null tag or for any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unrecognized tag produces below.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its 59-entry table is built only
    // when a tag lookup is made. Example: both "layout/fragment_login_0" and
    // "layout-land/fragment_login_0" give R.layout.fragment_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed. A miss gives null and is turned into 0, so the int return never fails on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-property id to its name through InnerBrLookup. Ids 0 to 5 are known;
   * for example, 5 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so callers get null for any id outside 0 to
    // 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts are not covered here: the data binding base
   * adapters and the signature pad library. Each call builds a new list holding new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Named by its fully qualified class name, like the line above, because each module's mapper
    // has the same simple name as this class.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the tag strings for its own layout and
   * returns a newly constructed binding for the view. On any mismatch it throws
   * IllegalArgumentException naming the layout and the received tag, and that includes a tag that
   * is not a String.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local id, not the resource id, so the case constants must be the same
    // values stored in INTERNAL_LAYOUT_ID_LOOKUP.
    switch(localizedLayoutId) {
      case  LAYOUT_APPBRAND: {
        // equals is called on the string literal, so a tag of another type simply fails to match
        // and falls through to the exception.
        if ("layout/_app_brand_0".equals(tag)) {
          return new AppBrandBindingImpl(component, view);
        }
        // Layouts with a layout-land variant get a second check that builds a separate landscape
        // binding class. The two classes share one layout id but are distinct types.
        if ("layout-land/_app_brand_0".equals(tag)) {
          return new AppBrandBindingLandImpl(component, view);
        }
        // Reached only when neither variant matched. The message includes the received tag to show
        // what the view carried.
        throw new IllegalArgumentException("The tag for _app_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMBUSINESS: {
        if ("layout/_form_business_0".equals(tag)) {
          return new FormBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCHANGEPASSWORD: {
        if ("layout/_form_change_password_0".equals(tag)) {
          return new FormChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCLIENT: {
        if ("layout/_form_client_0".equals(tag)) {
          return new FormClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_client is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMDISCOUNT: {
        if ("layout/_form_discount_0".equals(tag)) {
          return new FormDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEARLYDISCOUNT: {
        if ("layout/_form_earlydiscount_0".equals(tag)) {
          return new FormEarlydiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_earlydiscount is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEMAILVERIFICATION: {
        if ("layout/_form_email_verification_0".equals(tag)) {
          return new FormEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMESTIMATE: {
        if ("layout/_form_estimate_0".equals(tag)) {
          return new FormEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_estimate is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMINFO: {
        if ("layout/_form_info_0".equals(tag)) {
          return new FormInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMINVOICE: {
        if ("layout/_form_invoice_0".equals(tag)) {
          return new FormInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEM: {
        if ("layout/_form_item_0".equals(tag)) {
          return new FormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMITEMCOMPACT: {
        if ("layout/_form_item_compact_0".equals(tag)) {
          return new FormItemCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_item_compact is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMLATEFEE: {
        if ("layout/_form_latefee_0".equals(tag)) {
          return new FormLatefeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_latefee is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMLINEBREAK: {
        if ("layout/_form_linebreak_0".equals(tag)) {
          return new FormLinebreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_linebreak is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMLOCALIZE: {
        if ("layout/_form_localize_0".equals(tag)) {
          return new FormLocalizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_localize is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMLOGIN: {
        if ("layout/_form_login_0".equals(tag)) {
          return new FormLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMMAIL: {
        if ("layout/_form_mail_0".equals(tag)) {
          return new FormMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMNOTIFICATION: {
        if ("layout/_form_notification_0".equals(tag)) {
          return new FormNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMOTHERCHARGE: {
        if ("layout/_form_othercharge_0".equals(tag)) {
          return new FormOtherchargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_othercharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPASSWORD: {
        if ("layout/_form_password_0".equals(tag)) {
          return new FormPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPASSWORDFORGOT: {
        if ("layout/_form_password_forgot_0".equals(tag)) {
          return new FormPasswordForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_password_forgot is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPASSWORDRESET: {
        if ("layout/_form_password_reset_0".equals(tag)) {
          return new FormPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPAYMENT: {
        if ("layout/_form_payment_0".equals(tag)) {
          return new FormPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPAYMENTOPTION: {
        if ("layout/_form_paymentoption_0".equals(tag)) {
          return new FormPaymentoptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_paymentoption is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPROFILE: {
        if ("layout/_form_profile_0".equals(tag)) {
          return new FormProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMREGISTER: {
        if ("layout/_form_register_0".equals(tag)) {
          return new FormRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMTAX: {
        if ("layout/_form_tax_0".equals(tag)) {
          return new FormTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _form_tax is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETESTIMATEACTION: {
        if ("layout/bottomsheet_estimate_action_0".equals(tag)) {
          return new BottomsheetEstimateActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_estimate_action is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINVOICEACTION: {
        if ("layout/bottomsheet_invoice_action_0".equals(tag)) {
          return new BottomsheetInvoiceActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_invoice_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTSHOW: {
        if ("layout/fragment_client_show_0".equals(tag)) {
          return new FragmentClientShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_show is invalid. Received: " + tag);
      }
      // Same two-variant pattern as _app_brand: the portrait tag builds
      // FragmentEmailVerificationBindingImpl and the layout-land tag builds
      // FragmentEmailVerificationBindingLandImpl.
      case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
        if ("layout/fragment_email_verification_0".equals(tag)) {
          return new FragmentEmailVerificationBindingImpl(component, view);
        }
        if ("layout-land/fragment_email_verification_0".equals(tag)) {
          return new FragmentEmailVerificationBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESTIMATEALTER: {
        if ("layout/fragment_estimate_alter_0".equals(tag)) {
          return new FragmentEstimateAlterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimate_alter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESTIMATEPREVIEW: {
        if ("layout/fragment_estimate_preview_0".equals(tag)) {
          return new FragmentEstimatePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimate_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESTIMATESHOW: {
        if ("layout/fragment_estimate_show_0".equals(tag)) {
          return new FragmentEstimateShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimate_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESTIMATESHOWTABDETAIL: {
        if ("layout/fragment_estimate_show_tab_detail_0".equals(tag)) {
          return new FragmentEstimateShowTabDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimate_show_tab_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEALTER: {
        if ("layout/fragment_invoice_alter_0".equals(tag)) {
          return new FragmentInvoiceAlterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_alter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEPREVIEW: {
        if ("layout/fragment_invoice_preview_0".equals(tag)) {
          return new FragmentInvoicePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICESHOW: {
        if ("layout/fragment_invoice_show_0".equals(tag)) {
          return new FragmentInvoiceShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICESHOWTABDETAIL: {
        if ("layout/fragment_invoice_show_tab_detail_0".equals(tag)) {
          return new FragmentInvoiceShowTabDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_show_tab_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        if ("layout-land/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDFORGOT: {
        if ("layout/fragment_password_forgot_0".equals(tag)) {
          return new FragmentPasswordForgotBindingImpl(component, view);
        }
        if ("layout-land/fragment_password_forgot_0".equals(tag)) {
          return new FragmentPasswordForgotBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_forgot is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested first. The two strings differ, so the order of the checks
      // does not change which class is built.
      case  LAYOUT_FRAGMENTPASSWORDRESET: {
        if ("layout-land/fragment_password_reset_0".equals(tag)) {
          return new FragmentPasswordResetBindingLandImpl(component, view);
        }
        if ("layout/fragment_password_reset_0".equals(tag)) {
          return new FragmentPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout-land/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingLandImpl(component, view);
        }
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPAYMENTOPTIONALTER: {
        if ("layout/fragment_setting_paymentoption_alter_0".equals(tag)) {
          return new FragmentSettingPaymentoptionAlterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_paymentoption_alter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout-land/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingLandImpl(component, view);
        }
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINFORMATION: {
        if ("layout/popup_information_0".equals(tag)) {
          return new PopupInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_information is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLABEL: {
        if ("layout/popup_label_0".equals(tag)) {
          return new PopupLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_label is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHIPPINGADDRESS: {
        if ("layout/popup_shipping_address_0".equals(tag)) {
          return new PopupShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shipping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNATUREPAD: {
        // Binds this app's own signature_pad layout; it is separate from the signature pad library
        // mapper returned by collectDependencies.
        if ("layout/signature_pad_0".equals(tag)) {
          return new SignaturePadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_pad is invalid. Received: " + tag);
      }
      // This is the last case of the helper, because template_1_fragment has local id 50, the top
      // of the first block of 50.
      case  LAYOUT_TEMPLATE1FRAGMENT: {
        if ("layout/template_1_fragment_0".equals(tag)) {
          return new Template1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_1_fragment is invalid. Received: " + tag);
      }
    }
    // Only reached for a local id with no case here. getDataBinder never passes such an id, given
    // its (id - 1) / 50 split.
    return null;
  }

  /**
   * Handles the second block, local ids 51 and 52, with the same tag matching and exception rules
   * as the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51 is routed here because (51 - 1) / 50 = 1.
      case  LAYOUT_TEMPLATE2FRAGMENT: {
        if ("layout/template_2_fragment_0".equals(tag)) {
          return new Template2FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_2_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATE3FRAGMENT: {
        if ("layout/template_3_fragment_0".equals(tag)) {
          return new Template3FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_3_fragment is invalid. Received: " + tag);
      }
    }
    // Not reached for the ids getDataBinder routes here, since ids 51 and 52 each return or throw
    // above.
    return null;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class, it is initialized on
   * first use of sKeys rather than when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Sized 6 for the six entries below, keyed by the consecutive ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and the remaining names follow from id 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "message");
      sKeys.put(3, "subtitle");
      sKeys.put(4, "type");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. It is initialized on the first access to
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 59 equals the number of entries: one tag for each of the 52 layouts, plus a second
     * layout-land tag for the seven layouts that have one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Keys are the same tag strings the helpers compare against. A tag accepted by getDataBinder
      // therefore resolves here to the resource id it was dispatched from.
      sKeys.put("layout/_app_brand_0", R.layout._app_brand);
      // Landscape and portrait tags map to the same resource id, so getLayoutId cannot tell
      // orientations apart; only the binding helpers do.
      sKeys.put("layout-land/_app_brand_0", R.layout._app_brand);
      sKeys.put("layout/_form_business_0", R.layout._form_business);
      sKeys.put("layout/_form_change_password_0", R.layout._form_change_password);
      sKeys.put("layout/_form_client_0", R.layout._form_client);
      sKeys.put("layout/_form_discount_0", R.layout._form_discount);
      sKeys.put("layout/_form_earlydiscount_0", R.layout._form_earlydiscount);
      sKeys.put("layout/_form_email_verification_0", R.layout._form_email_verification);
      sKeys.put("layout/_form_estimate_0", R.layout._form_estimate);
      sKeys.put("layout/_form_info_0", R.layout._form_info);
      sKeys.put("layout/_form_invoice_0", R.layout._form_invoice);
      sKeys.put("layout/_form_item_0", R.layout._form_item);
      sKeys.put("layout/_form_item_compact_0", R.layout._form_item_compact);
      sKeys.put("layout/_form_latefee_0", R.layout._form_latefee);
      sKeys.put("layout/_form_linebreak_0", R.layout._form_linebreak);
      sKeys.put("layout/_form_localize_0", R.layout._form_localize);
      sKeys.put("layout/_form_login_0", R.layout._form_login);
      sKeys.put("layout/_form_mail_0", R.layout._form_mail);
      sKeys.put("layout/_form_notification_0", R.layout._form_notification);
      sKeys.put("layout/_form_othercharge_0", R.layout._form_othercharge);
      sKeys.put("layout/_form_password_0", R.layout._form_password);
      sKeys.put("layout/_form_password_forgot_0", R.layout._form_password_forgot);
      sKeys.put("layout/_form_password_reset_0", R.layout._form_password_reset);
      sKeys.put("layout/_form_payment_0", R.layout._form_payment);
      sKeys.put("layout/_form_paymentoption_0", R.layout._form_paymentoption);
      sKeys.put("layout/_form_profile_0", R.layout._form_profile);
      sKeys.put("layout/_form_register_0", R.layout._form_register);
      sKeys.put("layout/_form_tax_0", R.layout._form_tax);
      sKeys.put("layout/bottomsheet_estimate_action_0", R.layout.bottomsheet_estimate_action);
      sKeys.put("layout/bottomsheet_invoice_action_0", R.layout.bottomsheet_invoice_action);
      sKeys.put("layout/fragment_client_show_0", R.layout.fragment_client_show);
      sKeys.put("layout/fragment_email_verification_0", R.layout.fragment_email_verification);
      sKeys.put("layout-land/fragment_email_verification_0", R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_estimate_alter_0", R.layout.fragment_estimate_alter);
      sKeys.put("layout/fragment_estimate_preview_0", R.layout.fragment_estimate_preview);
      sKeys.put("layout/fragment_estimate_show_0", R.layout.fragment_estimate_show);
      sKeys.put("layout/fragment_estimate_show_tab_detail_0", R.layout.fragment_estimate_show_tab_detail);
      sKeys.put("layout/fragment_invoice_alter_0", R.layout.fragment_invoice_alter);
      sKeys.put("layout/fragment_invoice_preview_0", R.layout.fragment_invoice_preview);
      sKeys.put("layout/fragment_invoice_show_0", R.layout.fragment_invoice_show);
      sKeys.put("layout/fragment_invoice_show_tab_detail_0", R.layout.fragment_invoice_show_tab_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_password_forgot_0", R.layout.fragment_password_forgot);
      sKeys.put("layout-land/fragment_password_forgot_0", R.layout.fragment_password_forgot);
      // For this layout and the next two, the landscape tag is put first, matching the order of
      // the helper cases. The order has no effect on a HashMap lookup.
      sKeys.put("layout-land/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout-land/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_setting_paymentoption_alter_0", R.layout.fragment_setting_paymentoption_alter);
      sKeys.put("layout-land/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/popup_information_0", R.layout.popup_information);
      sKeys.put("layout/popup_label_0", R.layout.popup_label);
      sKeys.put("layout/popup_shipping_address_0", R.layout.popup_shipping_address);
      sKeys.put("layout/signature_pad_0", R.layout.signature_pad);
      sKeys.put("layout/template_1_fragment_0", R.layout.template_1_fragment);
      sKeys.put("layout/template_2_fragment_0", R.layout.template_2_fragment);
      sKeys.put("layout/template_3_fragment_0", R.layout.template_3_fragment);
    }
  }
}
