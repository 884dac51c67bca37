/*
 * Binds the item_trainer_service_group layout, a LinearLayout root with three required children,
 * to typed final fields. The inflate methods create the tree and delegate to bind. bind checks
 * groupChevron, header and title in that order, aliases the root as line, and builds the binding
 * only when every lookup succeeded.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemTrainerServiceGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupChevron;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView title;

  private ItemTrainerServiceGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupChevron, @NonNull LinearLayout header, @NonNull LinearLayout line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.groupChevron = groupChevron;
    this.header = header;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; addView below does any attaching.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_trainer_service_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerServiceGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupChevron;
      ImageView groupChevron = ViewBindings.findChildViewById(rootView, id);
      if (groupChevron == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // line is the root, not a child lookup, so it and getRoot always return the same
      // LinearLayout.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTrainerServiceGroupBinding((LinearLayout) rootView, groupChevron, header,
          line, title);
    }
    // Because id was last set before the failed lookup, a missing header yields a message naming
    // header, and title is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
