/*
 * Binds the item_trainer_service_club_list layout, whose children include a RecyclerView, to typed
 * final fields. Either inflate method builds the tree and passes its root to bind. bind resolves
 * seven required children in a fixed order and then calls the private constructor. Instances come
 * only from bind, so a binding either has every field non-null or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemTrainerServiceClubListBinding implements ViewBinding {
  /**
   * The same object as the line field; both are the LinearLayout root that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clubBar;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final ImageView expandChevron;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView listOfTrainingsByClub;

  @NonNull
  public final TextView serviceClubName;

  @NonNull
  public final LinearLayout serviceDetails;

  private ItemTrainerServiceClubListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clubBar, @NonNull LinearLayout delimiter,
      @NonNull ImageView expandChevron, @NonNull LinearLayout line,
      @NonNull RecyclerView listOfTrainingsByClub, @NonNull TextView serviceClubName,
      @NonNull LinearLayout serviceDetails) {
    this.rootView = rootView;
    this.clubBar = clubBar;
    this.delimiter = delimiter;
    this.expandChevron = expandChevron;
    this.line = line;
    this.listOfTrainingsByClub = listOfTrainingsByClub;
    this.serviceClubName = serviceClubName;
    this.serviceDetails = serviceDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainerServiceClubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching, which leaves adding the root
    // to a container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainerServiceClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the addView call below does, so the root is added at most
    // once. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_trainer_service_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainerServiceClubListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throwing code, with id
    // left at the ID that failed.
    missingId: {
      id = R.id.clubBar;
      LinearLayout clubBar = ViewBindings.findChildViewById(rootView, id);
      if (clubBar == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.expandChevron;
      ImageView expandChevron = ViewBindings.findChildViewById(rootView, id);
      if (expandChevron == null) {
        break missingId;
      }

      // line takes no lookup and cannot be missing; it is the root cast to LinearLayout.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.listOfTrainingsByClub;
      // The RecyclerView is only found here; no adapter or layout manager is set on it in this
      // class.
      RecyclerView listOfTrainingsByClub = ViewBindings.findChildViewById(rootView, id);
      if (listOfTrainingsByClub == null) {
        break missingId;
      }

      id = R.id.serviceClubName;
      TextView serviceClubName = ViewBindings.findChildViewById(rootView, id);
      if (serviceClubName == null) {
        break missingId;
      }

      id = R.id.serviceDetails;
      LinearLayout serviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetails == null) {
        break missingId;
      }

      return new ItemTrainerServiceClubListBinding((LinearLayout) rootView, clubBar, delimiter,
          expandChevron, line, listOfTrainingsByClub, serviceClubName, serviceDetails);
    }
    // The thrown message names the resource of the first missing ID. If, say, expandChevron is
    // absent, clubBar and delimiter were already found but are discarded, and the later IDs are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
