/*
 * Binds the item_payment_item layout, a LinearLayout row with a name text and a price text.
 * inflate builds the row from the layout and passes it to bind. bind looks up the two children by
 * id and creates the binding only when both exist, otherwise it throws NullPointerException naming
 * the missing id.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemPaymentItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView itemName;

@NonNull
public final TextView itemPrice;

private ItemPaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
    @NonNull TextView itemPrice) {
  this.rootView = rootView;
  this.itemName = itemName;
  this.itemPrice = itemPrice;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is never left to the inflater; when attachToParent is true the root is added below,
  // which needs parent to be non-null.
  View root = inflater.inflate(R.layout.item_payment_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemPaymentItemBinding bind(@NonNull View rootView) {
  int id;
  // itemName is checked before itemPrice, so when both are absent the exception reports itemName.
  missingId: {
    id = R.id.itemName;
    TextView itemName = ViewBindings.findChildViewById(rootView, id);
    if (itemName == null) {
      break missingId;
    }

    id = R.id.itemPrice;
    TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
    if (itemPrice == null) {
      break missingId;
    }

    // The root is cast to LinearLayout, so a root of a different view type throws
    // ClassCastException rather than a missing-id error.
    return new ItemPaymentItemBinding((LinearLayout) rootView, itemName, itemPrice);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
