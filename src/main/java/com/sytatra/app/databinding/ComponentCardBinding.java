/*
 * Builds a holder for the component_card layout that gives direct access to its ScrollView root
 * and twenty child views: two buttons, four TextInputLayout fields, a sort-order radio group with
 * its two buttons, three colored LinearLayout blocks with their overline and title texts, and a
 * standalone overline, title and subtitle. Both inflate overloads inflate the layout and pass its
 * top view to bind. bind fetches every child by ID in a fixed order and constructs the holder only
 * when all twenty are present. The first absent ID ends the lookup and is reported in the
 * exception.
 */
package com.sytatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatra.app.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ComponentCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  /**
   * These fields hold the Material TextInputLayout wrappers, not the text fields; the entered text
   * is reached through getEditText on each wrapper.
   */
  @NonNull
  public final TextInputLayout inputCategory;

  @NonNull
  public final TextInputLayout inputGroupBy;

  @NonNull
  public final TextInputLayout inputSortBy;

  @NonNull
  public final RadioGroup inputSortOrder;

  /**
   * The two radio buttons are bound separately as well as through inputSortOrder, so a selection
   * can be read from the group's checked ID or from each button's isChecked.
   */
  @NonNull
  public final RadioButton inputSortOrderAsc;

  @NonNull
  public final RadioButton inputSortOrderDesc;

  @NonNull
  public final TextInputLayout inputTax;

  /**
   * Each colored block is bound together with its own overline and title TextViews, and these are
   * separate from viewOverline, viewTitle and viewSubtitle.
   */
  @NonNull
  public final LinearLayout viewGray;

  @NonNull
  public final TextView viewGrayOverline;

  @NonNull
  public final TextView viewGrayTitle;

  @NonNull
  public final LinearLayout viewGreen;

  @NonNull
  public final TextView viewGreenOverline;

  @NonNull
  public final TextView viewGreenTitle;

  @NonNull
  public final TextView viewOverline;

  @NonNull
  public final LinearLayout viewRed;

  @NonNull
  public final TextView viewRedOverline;

  @NonNull
  public final TextView viewRedTitle;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private ComponentCardBinding(@NonNull ScrollView rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull TextInputLayout inputCategory,
      @NonNull TextInputLayout inputGroupBy, @NonNull TextInputLayout inputSortBy,
      @NonNull RadioGroup inputSortOrder, @NonNull RadioButton inputSortOrderAsc,
      @NonNull RadioButton inputSortOrderDesc, @NonNull TextInputLayout inputTax,
      @NonNull LinearLayout viewGray, @NonNull TextView viewGrayOverline,
      @NonNull TextView viewGrayTitle, @NonNull LinearLayout viewGreen,
      @NonNull TextView viewGreenOverline, @NonNull TextView viewGreenTitle,
      @NonNull TextView viewOverline, @NonNull LinearLayout viewRed,
      @NonNull TextView viewRedOverline, @NonNull TextView viewRedTitle,
      @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.inputCategory = inputCategory;
    this.inputGroupBy = inputGroupBy;
    this.inputSortBy = inputSortBy;
    this.inputSortOrder = inputSortOrder;
    this.inputSortOrderAsc = inputSortOrderAsc;
    this.inputSortOrderDesc = inputSortOrderDesc;
    this.inputTax = inputTax;
    this.viewGray = viewGray;
    this.viewGrayOverline = viewGrayOverline;
    this.viewGrayTitle = viewGrayTitle;
    this.viewGreen = viewGreen;
    this.viewGreenOverline = viewGreenOverline;
    this.viewGreenTitle = viewGreenTitle;
    this.viewOverline = viewOverline;
    this.viewRed = viewRed;
    this.viewRedOverline = viewRedOverline;
    this.viewRedTitle = viewRedTitle;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the ScrollView that bind received and cast; add this view, not a child field, to a
   * container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own ScrollView instead of parent,
    // which bind requires; the manual addView then needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view with this ID but a different class throws ClassCastException instead of breaking
      // out.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.input_category;
      // The view with this ID must be a TextInputLayout or a subclass of it to pass the cast.
      TextInputLayout inputCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputCategory == null) {
        break missingId;
      }

      id = R.id.input_group_by;
      TextInputLayout inputGroupBy = ViewBindings.findChildViewById(rootView, id);
      if (inputGroupBy == null) {
        break missingId;
      }

      id = R.id.input_sort_by;
      TextInputLayout inputSortBy = ViewBindings.findChildViewById(rootView, id);
      if (inputSortBy == null) {
        break missingId;
      }

      id = R.id.input_sort_order;
      RadioGroup inputSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (inputSortOrder == null) {
        break missingId;
      }

      // The radio buttons are found from rootView, not from inside inputSortOrder, because the
      // search covers all descendants.
      id = R.id.input_sort_order_asc;
      RadioButton inputSortOrderAsc = ViewBindings.findChildViewById(rootView, id);
      if (inputSortOrderAsc == null) {
        break missingId;
      }

      id = R.id.input_sort_order_desc;
      RadioButton inputSortOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputSortOrderDesc == null) {
        break missingId;
      }

      id = R.id.input_tax;
      TextInputLayout inputTax = ViewBindings.findChildViewById(rootView, id);
      if (inputTax == null) {
        break missingId;
      }

      id = R.id.view_gray;
      LinearLayout viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = R.id.view_gray_overline;
      TextView viewGrayOverline = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayOverline == null) {
        break missingId;
      }

      id = R.id.view_gray_title;
      TextView viewGrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayTitle == null) {
        break missingId;
      }

      id = R.id.view_green;
      LinearLayout viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.view_green_overline;
      TextView viewGreenOverline = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenOverline == null) {
        break missingId;
      }

      id = R.id.view_green_title;
      TextView viewGreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenTitle == null) {
        break missingId;
      }

      // view_overline belongs to none of the colored blocks, so it is looked up on its own.
      id = R.id.view_overline;
      TextView viewOverline = ViewBindings.findChildViewById(rootView, id);
      if (viewOverline == null) {
        break missingId;
      }

      id = R.id.view_red;
      LinearLayout viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      id = R.id.view_red_overline;
      TextView viewRedOverline = ViewBindings.findChildViewById(rootView, id);
      if (viewRedOverline == null) {
        break missingId;
      }

      id = R.id.view_red_title;
      TextView viewRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewRedTitle == null) {
        break missingId;
      }

      id = R.id.view_subtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      // view_title is checked last. When several IDs are absent, only the earliest in this
      // sequence is reported; for example, with both btn_apply and view_title absent, the error
      // names btn_apply.
      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two views of the
      // same type, such as two TextViews, still compiles but stores each view in the wrong field.
      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ComponentCardBinding((ScrollView) rootView, btnApply, btnReset, inputCategory,
          inputGroupBy, inputSortBy, inputSortOrder, inputSortOrderAsc, inputSortOrderDesc,
          inputTax, viewGray, viewGrayOverline, viewGrayTitle, viewGreen, viewGreenOverline,
          viewGreenTitle, viewOverline, viewRed, viewRedOverline, viewRedTitle, viewSubtitle,
          viewTitle);
    }
    // Example: if every view through input_tax is found but view_gray is not, id still holds
    // R.id.view_gray here, so the message ends with its package:id/view_gray name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
