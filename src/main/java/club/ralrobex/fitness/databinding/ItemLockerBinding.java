/*
 * Binds the item_locker layout, a FrameLayout root holding a Button and an ImageView. inflate
 * builds the tree and passes the root to bind, which finds both children by id and throws a
 * NullPointerException naming the first missing one.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemLockerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button lockerButton;

  @NonNull
  public final ImageView lockerImage;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemLockerBinding(@NonNull FrameLayout rootView, @NonNull Button lockerButton,
      @NonNull ImageView lockerImage) {
    this.rootView = rootView;
    this.lockerButton = lockerButton;
    this.lockerImage = lockerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation. The explicit addView attaches
    // it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // lockerButton is checked before lockerImage, so when both are absent the message names
    // lockerButton and lockerImage is never searched.
    missingId: {
      id = R.id.lockerButton;
      Button lockerButton = ViewBindings.findChildViewById(rootView, id);
      if (lockerButton == null) {
        break missingId;
      }

      id = R.id.lockerImage;
      ImageView lockerImage = ViewBindings.findChildViewById(rootView, id);
      if (lockerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ItemLockerBinding((FrameLayout) rootView, lockerButton, lockerImage);
    }
    // getResourceName expands the failing id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
