/*
 * Binds the item_trainer_service_trainer layout to typed final fields. The inflate methods create
 * the view tree from that layout and feed its root to bind. bind resolves six required children,
 * two of them ImageViews, aliases the root as line, and calls the private constructor. The first
 * child it cannot find stops the search and raises an exception naming that ID.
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

public final class ItemTrainerServiceTrainerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the line field holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView serviceChevron;

  @NonNull
  public final TextView serviceCount;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final ImageView servicePublished;

  @NonNull
  public final TextView serviceTitle;

  private ItemTrainerServiceTrainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delimiter, @NonNull LinearLayout line,
      @NonNull ImageView serviceChevron, @NonNull TextView serviceCount,
      @NonNull TextView servicePrice, @NonNull ImageView servicePublished,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.line = line;
    this.serviceChevron = serviceChevron;
    this.serviceCount = serviceCount;
    this.servicePrice = servicePrice;
    this.servicePublished = servicePublished;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerServiceTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerServiceTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout's root params be built for that parent
    // without adding the view. The addView below then attaches it when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_trainer_service_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerServiceTrainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: delimiter, serviceChevron, serviceCount, servicePrice,
    // servicePublished, serviceTitle.
    missingId: {
      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // Never missing: line is the root cast to LinearLayout, so a root of another type fails here
      // with ClassCastException.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.serviceChevron;
      ImageView serviceChevron = ViewBindings.findChildViewById(rootView, id);
      if (serviceChevron == null) {
        break missingId;
      }

      id = R.id.serviceCount;
      TextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.servicePublished;
      // A view with this ID that is not an ImageView fails the implicit cast with
      // ClassCastException rather than being treated as missing.
      ImageView servicePublished = ViewBindings.findChildViewById(rootView, id);
      if (servicePublished == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      return new ItemTrainerServiceTrainerBinding((LinearLayout) rootView, delimiter, line,
          serviceChevron, serviceCount, servicePrice, servicePublished, serviceTitle);
    }
    // id names the lookup that failed. For example, if servicePrice is missing, the message names
    // servicePrice, and servicePublished and serviceTitle are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
