/*
 * Binds the item_filter_radio layout, a RelativeLayout root holding a Chip and a selector image.
 * inflate builds the tree and forwards the root to bind, which finds both children by id and
 * throws a NullPointerException naming the first that is missing.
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

public final class ItemFilterRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView selector;

  private ItemFilterRadioBinding(@NonNull RelativeLayout rootView, @NonNull Chip chip,
      @NonNull ImageView selector) {
    this.rootView = rootView;
    this.chip = chip;
    this.selector = selector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Adding it is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // chip is checked before selector, so when both are absent the message names chip.
    missingId: {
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

      // The cast fails with ClassCastException when bind receives a root that is not a
      // RelativeLayout.
      return new ItemFilterRadioBinding((RelativeLayout) rootView, chip, selector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id whose lookup returned null, turned into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
