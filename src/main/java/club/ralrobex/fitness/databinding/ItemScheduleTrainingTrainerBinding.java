/*
 * Gives typed access to the nine named views of item_schedule_training_trainer, whose root is a
 * LinearLayout. The layout is inflated through inflate, or an existing tree is passed straight to
 * bind. bind checks the ids in order: arrowBadge, color, delimiter, duration, item, location,
 * startTime, subtitle, title. It stops at the first one that is absent and throws a
 * NullPointerException naming it. The root is cast to LinearLayout only in the final constructor
 * call, after every child has been found.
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
 * Typed references to the views of item_schedule_training_trainer (a trainer's schedule row), whose
 * root is a LinearLayout.
 */
public final class ItemScheduleTrainingTrainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this is typed as plain View, any view with this id passes the lookup, whatever its
   * class.
   */
  @NonNull
  public final View arrowBadge;

  @NonNull
  public final LinearLayout color;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final TextView duration;

  /**
   * This is a child found by id, not the root; the root is only reachable through getRoot.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor only stores what bind passes in, and bind never passes null.
   */
  private ItemScheduleTrainingTrainerBinding(@NonNull LinearLayout rootView, @NonNull View arrowBadge, @NonNull LinearLayout color, @NonNull LinearLayout delimiter, @NonNull TextView duration, @NonNull LinearLayout item, @NonNull TextView location, @NonNull TextView startTime, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowBadge = arrowBadge;
    this.color = color;
    this.delimiter = delimiter;
    this.duration = duration;
    this.item = item;
    this.location = location;
    this.startTime = startTime;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleTrainingTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleTrainingTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned root is always the row itself;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_schedule_training_trainer, parent, false);
    if (attachToParent) {
      // When parent is null and attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleTrainingTrainerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return, to code that reports the id that failed.
    missingId: {
      // The order of the lookups decides which id is reported. For example, if arrowBadge, color
      // and delimiter are present but duration is absent, id is R.id.duration when the break
      // happens.
      id = R.id.arrowBadge;
      View arrowBadge = ViewBindings.findChildViewById(rootView, id);
      if (arrowBadge == null) {
        break missingId;
      }

      id = R.id.color;
      LinearLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout, and only after all nine
      // lookups have succeeded.
      return new ItemScheduleTrainingTrainerBinding((LinearLayout) rootView, arrowBadge, color, delimiter, duration, item, location, startTime, subtitle, title);
    }
    // getResourceName turns the int id into its resource name, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
