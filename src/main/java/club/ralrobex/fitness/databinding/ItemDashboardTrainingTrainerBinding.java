/*
 * Holds typed references to the views of the item_dashboard_training_trainer layout, so callers
 * never look them up by id themselves. A binding comes from inflate, which builds the view tree
 * and hands its root to bind, or from bind called directly on a root inflated elsewhere. bind
 * resolves the children by id in a fixed order and constructs the instance only when every one is
 * found. Otherwise it throws, naming the first id that was absent. All fields are final and set
 * once, so a binding never changes after creation.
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

public final class ItemDashboardTrainingTrainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View arrowBadge;

  @NonNull
  public final LinearLayout color;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemDashboardTrainingTrainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull View arrowBadge, @NonNull LinearLayout color,
      @NonNull LinearLayout date, @NonNull LinearLayout delimiter, @NonNull LinearLayout info,
      @NonNull LinearLayout item, @NonNull LinearLayout line, @NonNull TextView location,
      @NonNull TextView startDate, @NonNull TextView startTime, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowBadge = arrowBadge;
    this.color = color;
    this.date = date;
    this.delimiter = delimiter;
    this.info = info;
    this.item = item;
    this.line = line;
    this.location = location;
    this.startDate = startDate;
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
  public static ItemDashboardTrainingTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTrainingTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attaching is left
    // to the explicit addView. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_dashboard_training_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTrainingTrainerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both date and title were
    // absent, the block breaks with id equal to R.id.date and title is never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as line. The cast throws
      // ClassCastException if the root is not a LinearLayout, before location is searched.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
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

      return new ItemDashboardTrainingTrainerBinding((LinearLayout) rootView, arrow, arrowBadge,
          color, date, delimiter, info, item, line, location, startDate, startTime, subtitle, title);
    }
    // id still holds the resource that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
