/*
 * Binds the item_filter_radio_avatar layout: a RelativeLayout root with an avatar image, a Chip
 * and a selector image. inflate creates the tree and passes the root to bind. bind looks up the
 * three children by id and builds the binding only when all of them are present, and otherwise
 * throws with the missing id's name.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.chip.Chip;

public final class ItemFilterRadioAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView selector;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ItemFilterRadioAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull Chip chip, @NonNull ImageView selector) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chip = chip;
    this.selector = selector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadioAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The explicit addView does that, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_radio_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadioAvatarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // Example: if avatar is found but chip is not, id is R.id.chip when the block breaks and
    // selector is never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFilterRadioAvatarBinding((RelativeLayout) rootView, avatar, chip, selector);
    }
    // getResourceName expands id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
