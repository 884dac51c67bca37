/*
 * Binds the layout R.layout.item_contract_freeze to a set of final typed fields. inflate produces
 * the view tree, optionally adds it to a parent and passes it to bind, which checks 22 child ids
 * one by one and only then calls the private constructor. End date, next payment date, price,
 * start date and status each have a Line, Key and Value view. Alongside these rows sit a title,
 * button, chevron, details container, status image and delimiter. Nothing is cached or shared
 * between instances, and every bind call does its lookups afresh.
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

public final class ItemContractFreezeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind requires it to be a LinearLayout, not merely a View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared first here and also looked up first in bind, so a tree lacking it fails before any
   * freeze view is examined.
   */
  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final Button freezeButton;

  @NonNull
  public final ImageView freezeChevron;

  @NonNull
  public final LinearLayout freezeDetails;

  @NonNull
  public final TextView freezeEndDateKey;

  @NonNull
  public final LinearLayout freezeEndDateLine;

  @NonNull
  public final TextView freezeEndDateValue;

  @NonNull
  public final LinearLayout freezeLine;

  @NonNull
  public final TextView freezeNextPaymentDateKey;

  @NonNull
  public final LinearLayout freezeNextPaymentDateLine;

  @NonNull
  public final TextView freezeNextPaymentDateValue;

  @NonNull
  public final TextView freezePriceKey;

  @NonNull
  public final LinearLayout freezePriceLine;

  @NonNull
  public final TextView freezePriceValue;

  @NonNull
  public final TextView freezeStartDateKey;

  @NonNull
  public final LinearLayout freezeStartDateLine;

  @NonNull
  public final TextView freezeStartDateValue;

  @NonNull
  public final ImageView freezeStatus;

  @NonNull
  public final TextView freezeStatusKey;

  @NonNull
  public final LinearLayout freezeStatusLine;

  @NonNull
  public final TextView freezeStatusValue;

  @NonNull
  public final TextView freezeTitle;

  /**
   * Only bind calls this, with arguments already checked for null and in the same order as the
   * fields are declared. Adding a view means updating the field, this signature, the assignments
   * and the call in bind together.
   */
  private ItemContractFreezeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delimiter, @NonNull Button freezeButton,
      @NonNull ImageView freezeChevron, @NonNull LinearLayout freezeDetails,
      @NonNull TextView freezeEndDateKey, @NonNull LinearLayout freezeEndDateLine,
      @NonNull TextView freezeEndDateValue, @NonNull LinearLayout freezeLine,
      @NonNull TextView freezeNextPaymentDateKey,
      @NonNull LinearLayout freezeNextPaymentDateLine,
      @NonNull TextView freezeNextPaymentDateValue, @NonNull TextView freezePriceKey,
      @NonNull LinearLayout freezePriceLine, @NonNull TextView freezePriceValue,
      @NonNull TextView freezeStartDateKey, @NonNull LinearLayout freezeStartDateLine,
      @NonNull TextView freezeStartDateValue, @NonNull ImageView freezeStatus,
      @NonNull TextView freezeStatusKey, @NonNull LinearLayout freezeStatusLine,
      @NonNull TextView freezeStatusValue, @NonNull TextView freezeTitle) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.freezeButton = freezeButton;
    this.freezeChevron = freezeChevron;
    this.freezeDetails = freezeDetails;
    this.freezeEndDateKey = freezeEndDateKey;
    this.freezeEndDateLine = freezeEndDateLine;
    this.freezeEndDateValue = freezeEndDateValue;
    this.freezeLine = freezeLine;
    this.freezeNextPaymentDateKey = freezeNextPaymentDateKey;
    this.freezeNextPaymentDateLine = freezeNextPaymentDateLine;
    this.freezeNextPaymentDateValue = freezeNextPaymentDateValue;
    this.freezePriceKey = freezePriceKey;
    this.freezePriceLine = freezePriceLine;
    this.freezePriceValue = freezePriceValue;
    this.freezeStartDateKey = freezeStartDateKey;
    this.freezeStartDateLine = freezeStartDateLine;
    this.freezeStartDateValue = freezeStartDateValue;
    this.freezeStatus = freezeStatus;
    this.freezeStatusKey = freezeStatusKey;
    this.freezeStatusLine = freezeStatusLine;
    this.freezeStatusValue = freezeStatusValue;
    this.freezeTitle = freezeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to the inflater. The parent only supplies layout
    // params, and the returned view is always the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_contract_freeze, parent, false);
    // A true flag with a null parent reaches parent.addView, so callers asking to attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractFreezeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order with delimiter first. Each one sets id before
      // searching, so a null result leaves the failing id in place for the error path after the
      // block.
      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.freezeButton;
      Button freezeButton = ViewBindings.findChildViewById(rootView, id);
      if (freezeButton == null) {
        break missingId;
      }

      id = R.id.freezeChevron;
      ImageView freezeChevron = ViewBindings.findChildViewById(rootView, id);
      if (freezeChevron == null) {
        break missingId;
      }

      id = R.id.freezeDetails;
      LinearLayout freezeDetails = ViewBindings.findChildViewById(rootView, id);
      if (freezeDetails == null) {
        break missingId;
      }

      id = R.id.freezeEndDateKey;
      TextView freezeEndDateKey = ViewBindings.findChildViewById(rootView, id);
      if (freezeEndDateKey == null) {
        break missingId;
      }

      id = R.id.freezeEndDateLine;
      LinearLayout freezeEndDateLine = ViewBindings.findChildViewById(rootView, id);
      if (freezeEndDateLine == null) {
        break missingId;
      }

      id = R.id.freezeEndDateValue;
      TextView freezeEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (freezeEndDateValue == null) {
        break missingId;
      }

      id = R.id.freezeLine;
      LinearLayout freezeLine = ViewBindings.findChildViewById(rootView, id);
      if (freezeLine == null) {
        break missingId;
      }

      id = R.id.freezeNextPaymentDateKey;
      TextView freezeNextPaymentDateKey = ViewBindings.findChildViewById(rootView, id);
      if (freezeNextPaymentDateKey == null) {
        break missingId;
      }

      id = R.id.freezeNextPaymentDateLine;
      LinearLayout freezeNextPaymentDateLine = ViewBindings.findChildViewById(rootView, id);
      if (freezeNextPaymentDateLine == null) {
        break missingId;
      }

      id = R.id.freezeNextPaymentDateValue;
      TextView freezeNextPaymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (freezeNextPaymentDateValue == null) {
        break missingId;
      }

      id = R.id.freezePriceKey;
      TextView freezePriceKey = ViewBindings.findChildViewById(rootView, id);
      if (freezePriceKey == null) {
        break missingId;
      }

      id = R.id.freezePriceLine;
      LinearLayout freezePriceLine = ViewBindings.findChildViewById(rootView, id);
      if (freezePriceLine == null) {
        break missingId;
      }

      id = R.id.freezePriceValue;
      TextView freezePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (freezePriceValue == null) {
        break missingId;
      }

      id = R.id.freezeStartDateKey;
      TextView freezeStartDateKey = ViewBindings.findChildViewById(rootView, id);
      if (freezeStartDateKey == null) {
        break missingId;
      }

      id = R.id.freezeStartDateLine;
      LinearLayout freezeStartDateLine = ViewBindings.findChildViewById(rootView, id);
      if (freezeStartDateLine == null) {
        break missingId;
      }

      id = R.id.freezeStartDateValue;
      TextView freezeStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (freezeStartDateValue == null) {
        break missingId;
      }

      // One of two ImageView lookups, the other being freezeChevron. If this id belongs to a view
      // of another class, the assignment to the typed local throws ClassCastException rather than
      // reaching the missing-view message.
      id = R.id.freezeStatus;
      ImageView freezeStatus = ViewBindings.findChildViewById(rootView, id);
      if (freezeStatus == null) {
        break missingId;
      }

      id = R.id.freezeStatusKey;
      TextView freezeStatusKey = ViewBindings.findChildViewById(rootView, id);
      if (freezeStatusKey == null) {
        break missingId;
      }

      id = R.id.freezeStatusLine;
      LinearLayout freezeStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (freezeStatusLine == null) {
        break missingId;
      }

      id = R.id.freezeStatusValue;
      TextView freezeStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (freezeStatusValue == null) {
        break missingId;
      }

      // The last of the 22 checks; passing it means every required view exists under rootView.
      id = R.id.freezeTitle;
      TextView freezeTitle = ViewBindings.findChildViewById(rootView, id);
      if (freezeTitle == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout. A tree whose root is another
      // ViewGroup throws ClassCastException here even when every child id was found.
      return new ItemContractFreezeBinding((LinearLayout) rootView, delimiter, freezeButton,
          freezeChevron, freezeDetails, freezeEndDateKey, freezeEndDateLine, freezeEndDateValue,
          freezeLine, freezeNextPaymentDateKey, freezeNextPaymentDateLine,
          freezeNextPaymentDateValue, freezePriceKey, freezePriceLine, freezePriceValue,
          freezeStartDateKey, freezeStartDateLine, freezeStartDateValue, freezeStatus,
          freezeStatusKey, freezeStatusLine, freezeStatusValue, freezeTitle);
    }
    // Worked case: with freezeStatus absent, 17 lookups succeed and the eighteenth breaks with id
    // holding R.id.freezeStatus. getResourceName then yields its full package:type/entry name
    // ending in id/freezeStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a missing view surface at bind time. The message
    // names only the first absent id, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
