/*
 * Binds the fragment_notification layout to typed fields, including a nested ToolbarBinding for
 * the toolbar view. An inflate overload builds the tree and may attach it. bind then looks up four
 * text and image children and the toolbar view by id and wraps the toolbar in its own binding. It
 * passes everything, with the root cast to LinearLayout, to the private constructor. A missing
 * child stops bind with a NullPointerException naming its id.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * A nested binding rather than a view, built by ToolbarBinding.bind from the view with id
   * toolbar; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationDate, @NonNull ImageView notificationImage,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.notificationDate = notificationDate;
    this.notificationImage = notificationImage;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; addView attaches it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the first child not
      // found.
      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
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

      id = R.id.toolbar;
      // Found as a plain View because its inner structure is handled by ToolbarBinding; only its
      // presence is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null; nothing here catches, so any
      // exception from the nested bind leaves this bind unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentNotificationBinding((LinearLayout) rootView, notificationDate,
          notificationImage, notificationText, notificationTitle, binding_toolbar);
    }
    // Reached only by break; with notification_title absent, for example, id still holds
    // R.id.notification_title and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
