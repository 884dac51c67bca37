/*
 * Wraps the item_client_detail layout, whose root is a LinearLayout, in one object with typed
 * fields for its views. inflate builds the layout and passes its root to bind, which can also bind
 * an existing tree. bind stores the root in clientDetails, then looks up three children and throws
 * on the first missing one.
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

public final class ItemClientDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; clientDetails is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by casting the root in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout clientDetails;

  @NonNull
  public final TextView key;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView value;

  private ItemClientDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clientDetails, @NonNull TextView key, @NonNull LinearLayout line,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.clientDetails = clientDetails;
    this.key = key;
    this.line = line;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this labelled block with id naming the sought view; for example, if
    // line is missing, the message ends with the resource name of R.id.line.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child is reported.
      LinearLayout clientDetails = (LinearLayout) rootView;

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemClientDetailBinding((LinearLayout) rootView, clientDetails, key, line, value);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
