/*
 * Wraps the item_locker_type layout so callers get its image and button as typed fields next to
 * the LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id. An instance is created only once every lookup has succeeded, so its
 * fields are never null. A missing child makes bind throw rather than return a partly filled
 * object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemLockerTypeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView lockerImage;

@NonNull
public final Button lockerName;

private ItemLockerTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView lockerImage,
    @NonNull Button lockerName) {
  this.rootView = rootView;
  this.lockerImage = lockerImage;
  this.lockerName = lockerName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemLockerTypeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemLockerTypeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater always gets false for attaching, so parent only supplies layout params here; the
  // optional addView happens next, and it needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.item_locker_type, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemLockerTypeBinding bind(@NonNull View rootView) {
  int id;
  // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
  // the throw with id still set to the view that was not found.
  missingId: {
    id = R.id.lockerImage;
    ImageView lockerImage = ViewBindings.findChildViewById(rootView, id);
    if (lockerImage == null) {
      break missingId;
    }

    id = R.id.lockerName;
    Button lockerName = ViewBindings.findChildViewById(rootView, id);
    if (lockerName == null) {
      break missingId;
    }

    // The root is cast to LinearLayout; a root view of any other type throws ClassCastException
    // here instead of the missing-id exception.
    return new ItemLockerTypeBinding((LinearLayout) rootView, lockerImage, lockerName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
