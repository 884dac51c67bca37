/*
 * Binds the fragment_notification_hub layout to typed fields: a LinearLayout with an image and a
 * text, a RecyclerView, and a nested ToolbarBinding. inflate builds the tree and may attach it to
 * a parent. bind then finds each child by id in field order, wraps the toolbar view in its own
 * binding, and passes the root cast to LinearLayout plus all children to the private constructor.
 * Nothing here fills the list or changes visibility; the object only holds references.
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

public final class FragmentNotificationHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNotifications;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  /**
   * No adapter or layout manager is set here; the caller must supply both before the list can
   * display items.
   */
  @NonNull
  public final RecyclerView notificationList;

  /**
   * Holds the nested binding built in bind, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentNotificationHubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNotifications, @NonNull ImageView nothingImage,
      @NonNull TextView nothingText, @NonNull RecyclerView notificationList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noNotifications = noNotifications;
    this.nothingImage = nothingImage;
    this.nothingText = nothingText;
    this.notificationList = notificationList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root is returned. parent, when given, only supplies
    // layout parameters, and addView attaches only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break out of this block leaves id on the first absent
    // child.
    missingId: {
      id = R.id.no_notifications;
      LinearLayout noNotifications = ViewBindings.findChildViewById(rootView, id);
      if (noNotifications == null) {
        break missingId;
      }

      id = R.id.nothingImage;
      ImageView nothingImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingImage == null) {
        break missingId;
      }

      id = R.id.nothingText;
      TextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view exists; anything ToolbarBinding.bind throws for its own
      // children passes out of this method uncaught.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast to LinearLayout runs last, after every lookup; a root of another class
      // throws ClassCastException here.
      return new FragmentNotificationHubBinding((LinearLayout) rootView, noNotifications,
          nothingImage, nothingText, notificationList, binding_toolbar);
    }
    // For example, with notification_list missing, the first three children have been found,
    // toolbar is never searched, and the message names notification_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
