/*
 * Binds the item_trainer_service_by_club layout to typed fields. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by ID
 * and hands them all to the private constructor, so each final field is set once. If any required
 * child is absent, bind throws instead of returning a partly filled binding.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemTrainerServiceByClubBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public line field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyServiceButton;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView serviceClub;

  @NonNull
  public final TextView serviceCount;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTitle;

  private ItemTrainerServiceByClubBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyServiceButton, @NonNull LinearLayout delimiter,
      @NonNull LinearLayout line, @NonNull TextView serviceClub, @NonNull TextView serviceCount,
      @NonNull TextView servicePrice, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.buyServiceButton = buyServiceButton;
    this.delimiter = delimiter;
    this.line = line;
    this.serviceClub = serviceClub;
    this.serviceCount = serviceCount;
    this.servicePrice = servicePrice;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerServiceByClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerServiceByClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done by the explicit addView below, so a caller that passes attachToParent true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.item_trainer_service_by_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerServiceByClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyServiceButton;
      // A view that has this ID but is not a Button fails the implicit generic cast here with
      // ClassCastException, not with the missing-view error.
      Button buyServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (buyServiceButton == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // Not a lookup: line is the root itself, so this cast, like the one in the return, fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.serviceClub;
      TextView serviceClub = ViewBindings.findChildViewById(rootView, id);
      if (serviceClub == null) {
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

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      return new ItemTrainerServiceByClubBinding((LinearLayout) rootView, buyServiceButton,
          delimiter, line, serviceClub, serviceCount, servicePrice, serviceTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view. For example, if serviceClub is absent, the search stops there and serviceCount,
    // servicePrice and serviceTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
