/*
 * Binds custom_profile_action, a RelativeLayout root with a button, an icon, a title and two
 * LinearLayouts named delimiter and table. inflate creates the tree from that resource and hands
 * it to bind, which looks each view up by id in a fixed order and builds one immutable instance. A
 * missing view stops bind with NullPointerException naming its resource.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class CustomProfileActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView title;

  private CustomProfileActionBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull LinearLayout delimiter, @NonNull ImageView icon, @NonNull LinearLayout table,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.delimiter = delimiter;
    this.icon = icon;
    this.table = table;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after the
   * view is inflated with attach false.
   */
  @NonNull
  public static CustomProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_profile_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order button, delimiter, icon, table, title, and the first one not found is
   * the one reported. The RelativeLayout cast happens only after all five are found.
   */
  @NonNull
  public static CustomProfileActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomProfileActionBinding((RelativeLayout) rootView, button, delimiter, icon,
          table, title);
    }
    // id holds the lookup that failed, because each id is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
