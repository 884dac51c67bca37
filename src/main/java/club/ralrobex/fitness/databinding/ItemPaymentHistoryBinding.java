/*
 * Binds the item_payment_history layout for one past payment row: date, total, refunded label,
 * status and chevron images, a button, container layouts and a nested RecyclerView. inflate
 * creates the tree from the layout and always ends in bind. bind finds the ten children by id in a
 * fixed order and builds the binding only if every one is present. The returned fields are final
 * and non-null, so holders can set them up directly; the nested itemList still needs its own
 * adapter from the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemPaymentHistoryBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout delimiter;

/**
 * A nested list inside each row; this binding only exposes it and sets no adapter or layout
 * manager on it.
 */
@NonNull
public final RecyclerView itemList;

@NonNull
public final Button paymentButton;

@NonNull
public final ImageView paymentChevron;

@NonNull
public final TextView paymentDate;

@NonNull
public final LinearLayout paymentDetails;

@NonNull
public final LinearLayout paymentLine;

@NonNull
public final TextView paymentRefunded;

@NonNull
public final ImageView paymentStatus;

@NonNull
public final TextView paymentTotal;

private ItemPaymentHistoryBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout delimiter, @NonNull RecyclerView itemList,
    @NonNull Button paymentButton, @NonNull ImageView paymentChevron,
    @NonNull TextView paymentDate, @NonNull LinearLayout paymentDetails,
    @NonNull LinearLayout paymentLine, @NonNull TextView paymentRefunded,
    @NonNull ImageView paymentStatus, @NonNull TextView paymentTotal) {
  this.rootView = rootView;
  this.delimiter = delimiter;
  this.itemList = itemList;
  this.paymentButton = paymentButton;
  this.paymentChevron = paymentChevron;
  this.paymentDate = paymentDate;
  this.paymentDetails = paymentDetails;
  this.paymentLine = paymentLine;
  this.paymentRefunded = paymentRefunded;
  this.paymentStatus = paymentStatus;
  this.paymentTotal = paymentTotal;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches the root; attaching happens only through the explicit addView
  // below, so attachToParent true needs a non-null parent.
  View root = inflater.inflate(R.layout.item_payment_history, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
  int id;
  // Ten lookups run in field order from delimiter to paymentTotal; the first null stops the rest,
  // so for example a missing paymentDate means paymentDetails and later views are never searched.
  missingId: {
    id = R.id.delimiter;
    LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
    if (delimiter == null) {
      break missingId;
    }

    id = R.id.itemList;
    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
    if (itemList == null) {
      break missingId;
    }

    id = R.id.paymentButton;
    Button paymentButton = ViewBindings.findChildViewById(rootView, id);
    if (paymentButton == null) {
      break missingId;
    }

    id = R.id.paymentChevron;
    ImageView paymentChevron = ViewBindings.findChildViewById(rootView, id);
    if (paymentChevron == null) {
      break missingId;
    }

    id = R.id.paymentDate;
    TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
    if (paymentDate == null) {
      break missingId;
    }

    id = R.id.paymentDetails;
    LinearLayout paymentDetails = ViewBindings.findChildViewById(rootView, id);
    if (paymentDetails == null) {
      break missingId;
    }

    id = R.id.paymentLine;
    LinearLayout paymentLine = ViewBindings.findChildViewById(rootView, id);
    if (paymentLine == null) {
      break missingId;
    }

    id = R.id.paymentRefunded;
    TextView paymentRefunded = ViewBindings.findChildViewById(rootView, id);
    if (paymentRefunded == null) {
      break missingId;
    }

    id = R.id.paymentStatus;
    ImageView paymentStatus = ViewBindings.findChildViewById(rootView, id);
    if (paymentStatus == null) {
      break missingId;
    }

    id = R.id.paymentTotal;
    TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
    if (paymentTotal == null) {
      break missingId;
    }

    // Every lookup above returned a view, so the constructor gets ten non-null children; the root
    // must be a LinearLayout for the cast to succeed.
    return new ItemPaymentHistoryBinding((LinearLayout) rootView, delimiter, itemList,
        paymentButton, paymentChevron, paymentDate, paymentDetails, paymentLine, paymentRefunded,
        paymentStatus, paymentTotal);
  }
  // Resolves the failing id back to its resource name so the exception message points at the child
  // view that was not found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
