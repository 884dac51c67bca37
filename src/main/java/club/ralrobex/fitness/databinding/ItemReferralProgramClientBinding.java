/*
 * Binds the referred-client row layout to typed fields: inflate builds the view tree and hands it
 * to bind, which finds the name and date TextViews by id. If either view is absent, bind throws
 * and names the missing id.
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

/**
 * Binds item_referral_program_client (a referred client's row) with two required TextViews, name and date.
 */
public final class ItemReferralProgramClientBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView name;

@NonNull
public final TextView date;

private ItemReferralProgramClientBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
    @NonNull TextView date) {
  this.rootView = rootView;
  this.name = name;
  this.date = date;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemReferralProgramClientBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemReferralProgramClientBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToParent false still takes layout params from parent, and the add below
  // happens only when asked; attachToParent true needs a non-null parent.
  View root = inflater.inflate(R.layout.item_referral_program_client, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemReferralProgramClientBinding bind(@NonNull View rootView) {
  int id;
  // A failed lookup breaks out of this block while id still holds the id that was not found, so
  // the message below names that view.
  missingId: {
    id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      break missingId;
    }

    id = R.id.date;
    TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      break missingId;
    }

    // The layout's root must be a LinearLayout, or this cast throws.
    return new ItemReferralProgramClientBinding((LinearLayout) rootView, name, date);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
