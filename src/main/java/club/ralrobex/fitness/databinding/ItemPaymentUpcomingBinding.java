/*
 * Binds the item_payment_upcoming layout for one payment still to be made: an awaiting label,
 * date, total, status and chevron images, a button, container layouts and a nested RecyclerView.
 * inflate creates the view tree and always hands it to bind. bind resolves the ten children by id
 * in a fixed order and constructs the binding only after all of them are found. Field types and
 * the lookup order match the history-row binding except that paymentAwaiting takes the place of
 * paymentRefunded.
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

public final class ItemPaymentUpcomingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout delimiter;

/**
 * The nested list is exposed as is; adapter and layout manager are left to the code that uses this
 * binding.
 */
@NonNull
public final RecyclerView itemList;

/**
 * Present in every instance because bind requires it; callers change its visibility or text rather
 * than check it for null.
 */
@NonNull
public final TextView paymentAwaiting;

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
public final ImageView paymentStatus;

@NonNull
public final TextView paymentTotal;

private ItemPaymentUpcomingBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout delimiter, @NonNull RecyclerView itemList,
    @NonNull TextView paymentAwaiting, @NonNull Button paymentButton,
    @NonNull ImageView paymentChevron, @NonNull TextView paymentDate,
    @NonNull LinearLayout paymentDetails, @NonNull LinearLayout paymentLine,
    @NonNull ImageView paymentStatus, @NonNull TextView paymentTotal) {
  this.rootView = rootView;
  this.delimiter = delimiter;
  this.itemList = itemList;
  this.paymentAwaiting = paymentAwaiting;
  this.paymentButton = paymentButton;
  this.paymentChevron = paymentChevron;
  this.paymentDate = paymentDate;
  this.paymentDetails = paymentDetails;
  this.paymentLine = paymentLine;
  this.paymentStatus = paymentStatus;
  this.paymentTotal = paymentTotal;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPaymentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPaymentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater gets false so the root is never attached here; adding happens only in the next
  // branch and then requires a non-null parent.
  View root = inflater.inflate(R.layout.item_payment_upcoming, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPaymentUpcomingBinding bind(@NonNull View rootView) {
  int id;
  // Lookups stop at the first null in the order delimiter, itemList, paymentAwaiting,
  // paymentButton and onward to paymentTotal, so only one missing id is ever reported per call.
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

    id = R.id.paymentAwaiting;
    TextView paymentAwaiting = ViewBindings.findChildViewById(rootView, id);
    if (paymentAwaiting == null) {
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

    // Reached only when all ten lookups succeeded; the cast requires the root itself to be a
    // LinearLayout.
    return new ItemPaymentUpcomingBinding((LinearLayout) rootView, delimiter, itemList,
        paymentAwaiting, paymentButton, paymentChevron, paymentDate, paymentDetails, paymentLine,
        paymentStatus, paymentTotal);
  }
  // getResourceName yields "package:type/name", for example "club.ralrobex.fitness:id/paymentTotal".
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced to
  // catch it.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
