/*
 * Holds typed references to every view a contract-detail item needs, so code that fills or reacts
 * to the item reads fields instead of searching the tree. inflate builds the tree from
 * R.layout.item_contract_detail, and bind can also take a tree that is already inflated; both
 * paths end in bind. bind resolves 23 child ids in a fixed order and hands them, with the root, to
 * the private constructor. The object holds no state beyond these final references, and a layout
 * lacking any of the ids never yields an instance.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemContractDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contractButton;

  @NonNull
  public final ImageView contractChevron;

  @NonNull
  public final LinearLayout contractDetails;

  /**
   * The ids fall into five rows: end date, next payment date, price, start date and status. Each
   * row has a LinearLayout ending in Line, a TextView ending in Key and a TextView ending in
   * Value, and bind looks up each of the three separately rather than reaching one through
   * another.
   */
  @NonNull
  public final TextView contractEndDateKey;

  @NonNull
  public final LinearLayout contractEndDateLine;

  @NonNull
  public final TextView contractEndDateValue;

  @NonNull
  public final LinearLayout contractLine;

  @NonNull
  public final TextView contractNetwork;

  @NonNull
  public final TextView contractNextPaymentDateKey;

  @NonNull
  public final LinearLayout contractNextPaymentDateLine;

  @NonNull
  public final TextView contractNextPaymentDateValue;

  @NonNull
  public final TextView contractPriceKey;

  @NonNull
  public final LinearLayout contractPriceLine;

  @NonNull
  public final TextView contractPriceValue;

  @NonNull
  public final TextView contractStartDateKey;

  @NonNull
  public final LinearLayout contractStartDateLine;

  @NonNull
  public final TextView contractStartDateValue;

  @NonNull
  public final ImageView contractStatus;

  @NonNull
  public final TextView contractStatusKey;

  @NonNull
  public final LinearLayout contractStatusLine;

  @NonNull
  public final TextView contractStatusValue;

  @NonNull
  public final TextView contractTitle;

  /**
   * Resolved last in bind, after contractTitle, so a layout missing only this id passes 22 lookups
   * before failing.
   */
  @NonNull
  public final LinearLayout delimiter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments are stored as given, so changes made through a field act on that view inside the
   * root's tree.
   */
  private ItemContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button contractButton, @NonNull ImageView contractChevron,
      @NonNull LinearLayout contractDetails, @NonNull TextView contractEndDateKey,
      @NonNull LinearLayout contractEndDateLine, @NonNull TextView contractEndDateValue,
      @NonNull LinearLayout contractLine, @NonNull TextView contractNetwork,
      @NonNull TextView contractNextPaymentDateKey, @NonNull LinearLayout contractNextPaymentDateLine,
      @NonNull TextView contractNextPaymentDateValue, @NonNull TextView contractPriceKey,
      @NonNull LinearLayout contractPriceLine, @NonNull TextView contractPriceValue,
      @NonNull TextView contractStartDateKey, @NonNull LinearLayout contractStartDateLine,
      @NonNull TextView contractStartDateValue, @NonNull ImageView contractStatus,
      @NonNull TextView contractStatusKey, @NonNull LinearLayout contractStatusLine,
      @NonNull TextView contractStatusValue, @NonNull TextView contractTitle,
      @NonNull LinearLayout delimiter) {
    this.rootView = rootView;
    this.contractButton = contractButton;
    this.contractChevron = contractChevron;
    this.contractDetails = contractDetails;
    this.contractEndDateKey = contractEndDateKey;
    this.contractEndDateLine = contractEndDateLine;
    this.contractEndDateValue = contractEndDateValue;
    this.contractLine = contractLine;
    this.contractNetwork = contractNetwork;
    this.contractNextPaymentDateKey = contractNextPaymentDateKey;
    this.contractNextPaymentDateLine = contractNextPaymentDateLine;
    this.contractNextPaymentDateValue = contractNextPaymentDateValue;
    this.contractPriceKey = contractPriceKey;
    this.contractPriceLine = contractPriceLine;
    this.contractPriceValue = contractPriceValue;
    this.contractStartDateKey = contractStartDateKey;
    this.contractStartDateLine = contractStartDateLine;
    this.contractStartDateValue = contractStartDateValue;
    this.contractStatus = contractStatus;
    this.contractStatusKey = contractStatusKey;
    this.contractStatusLine = contractStatusLine;
    this.contractStatusValue = contractStatusValue;
    this.contractTitle = contractTitle;
    this.delimiter = delimiter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so adding it to a container uses the bound
    // tree itself.
    return rootView;
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater read layout params from
    // the parent while still returning the item root. Were the flag true, inflate would hand back
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, and the code after the block can name it.
    int id;
    // Each lookup sets id first and breaks out on null, so this order decides which view is
    // reported when several are absent. Only the first missing one in this order appears in the
    // exception.
    missingId: {
      id = R.id.contractButton;
      Button contractButton = ViewBindings.findChildViewById(rootView, id);
      if (contractButton == null) {
        break missingId;
      }

      id = R.id.contractChevron;
      ImageView contractChevron = ViewBindings.findChildViewById(rootView, id);
      if (contractChevron == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, and its result goes into a typed local. A view
      // with the right id but a different class fails with ClassCastException at this assignment
      // instead of producing the missing-view error.
      id = R.id.contractDetails;
      LinearLayout contractDetails = ViewBindings.findChildViewById(rootView, id);
      if (contractDetails == null) {
        break missingId;
      }

      id = R.id.contractEndDateKey;
      TextView contractEndDateKey = ViewBindings.findChildViewById(rootView, id);
      if (contractEndDateKey == null) {
        break missingId;
      }

      id = R.id.contractEndDateLine;
      LinearLayout contractEndDateLine = ViewBindings.findChildViewById(rootView, id);
      if (contractEndDateLine == null) {
        break missingId;
      }

      id = R.id.contractEndDateValue;
      TextView contractEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contractEndDateValue == null) {
        break missingId;
      }

      id = R.id.contractLine;
      LinearLayout contractLine = ViewBindings.findChildViewById(rootView, id);
      if (contractLine == null) {
        break missingId;
      }

      id = R.id.contractNetwork;
      TextView contractNetwork = ViewBindings.findChildViewById(rootView, id);
      if (contractNetwork == null) {
        break missingId;
      }

      id = R.id.contractNextPaymentDateKey;
      TextView contractNextPaymentDateKey = ViewBindings.findChildViewById(rootView, id);
      if (contractNextPaymentDateKey == null) {
        break missingId;
      }

      id = R.id.contractNextPaymentDateLine;
      LinearLayout contractNextPaymentDateLine = ViewBindings.findChildViewById(rootView, id);
      if (contractNextPaymentDateLine == null) {
        break missingId;
      }

      id = R.id.contractNextPaymentDateValue;
      TextView contractNextPaymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contractNextPaymentDateValue == null) {
        break missingId;
      }

      id = R.id.contractPriceKey;
      TextView contractPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceKey == null) {
        break missingId;
      }

      id = R.id.contractPriceLine;
      LinearLayout contractPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceLine == null) {
        break missingId;
      }

      id = R.id.contractPriceValue;
      TextView contractPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (contractPriceValue == null) {
        break missingId;
      }

      id = R.id.contractStartDateKey;
      TextView contractStartDateKey = ViewBindings.findChildViewById(rootView, id);
      if (contractStartDateKey == null) {
        break missingId;
      }

      id = R.id.contractStartDateLine;
      LinearLayout contractStartDateLine = ViewBindings.findChildViewById(rootView, id);
      if (contractStartDateLine == null) {
        break missingId;
      }

      id = R.id.contractStartDateValue;
      TextView contractStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contractStartDateValue == null) {
        break missingId;
      }

      id = R.id.contractStatus;
      ImageView contractStatus = ViewBindings.findChildViewById(rootView, id);
      if (contractStatus == null) {
        break missingId;
      }

      id = R.id.contractStatusKey;
      TextView contractStatusKey = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusKey == null) {
        break missingId;
      }

      id = R.id.contractStatusLine;
      LinearLayout contractStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusLine == null) {
        break missingId;
      }

      id = R.id.contractStatusValue;
      TextView contractStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusValue == null) {
        break missingId;
      }

      id = R.id.contractTitle;
      TextView contractTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTitle == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast requires the root of the
      // bound tree to be a LinearLayout; any other root class throws ClassCastException here.
      return new ItemContractDetailBinding((LinearLayout) rootView, contractButton, contractChevron,
          contractDetails, contractEndDateKey, contractEndDateLine, contractEndDateValue,
          contractLine, contractNetwork, contractNextPaymentDateKey, contractNextPaymentDateLine,
          contractNextPaymentDateValue, contractPriceKey, contractPriceLine, contractPriceValue,
          contractStartDateKey, contractStartDateLine, contractStartDateValue, contractStatus,
          contractStatusKey, contractStatusLine, contractStatusValue, contractTitle, delimiter);
    }
    // Worked case: if only contractPriceKey is absent, the first eleven lookups succeed and the
    // twelfth breaks with id equal to R.id.contractPriceKey. getResourceName then turns that id
    // into a package:type/entry string ending in id/contractPriceKey for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name rather than a null return, so
    // callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
