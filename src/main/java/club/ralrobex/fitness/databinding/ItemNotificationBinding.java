/*
 * Binds the item_notification layout: a divider layout and three text views for a notification's
 * title, text and date, plus the LinearLayout root. inflate creates the view tree and delegates to
 * bind. bind checks each child in turn and builds the binding only when all four are present,
 * throwing NullPointerException otherwise. Callers can then set text on the fields directly
 * without looking views up again.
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

public final class ItemNotificationBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout delimiter;

@NonNull
public final TextView notificationDate;

@NonNull
public final TextView notificationText;

@NonNull
public final TextView notificationTitle;

private ItemNotificationBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout delimiter, @NonNull TextView notificationDate,
    @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
  this.rootView = rootView;
  this.delimiter = delimiter;
  this.notificationDate = notificationDate;
  this.notificationText = notificationText;
  this.notificationTitle = notificationTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps the inflater from attaching the root itself; the attachToParent branch below does
  // the adding, which then requires parent to be non-null.
  View root = inflater.inflate(R.layout.item_notification, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemNotificationBinding bind(@NonNull View rootView) {
  // id is declared outside the labelled block so its last value is still readable after a break,
  // when the error message is built.
  int id;
  missingId: {
    // Lookups run in a fixed order and stop at the first missing view. The exception names that
    // one id, such as "club.ralrobex.fitness:id/notification_date".
    id = R.id.delimiter;
    LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
    if (delimiter == null) {
      break missingId;
    }

    id = R.id.notification_date;
    TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
    if (notificationDate == null) {
      break missingId;
    }

    id = R.id.notification_text;
    TextView notificationText = ViewBindings.findChildViewById(rootView, id);
    if (notificationText == null) {
      break missingId;
    }

    id = R.id.notification_title;
    TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
    if (notificationTitle == null) {
      break missingId;
    }

    // Only reached when all four children were found; the root is cast to LinearLayout, so a root
    // of another type throws ClassCastException.
    return new ItemNotificationBinding((LinearLayout) rootView, delimiter, notificationDate,
        notificationText, notificationTitle);
  }
  // The exception type is unchecked, so callers of bind and inflate are not forced to catch it.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
