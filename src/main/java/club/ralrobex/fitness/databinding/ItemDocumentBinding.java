/*
 * Gives typed access to the item_document layout, a RelativeLayout root with two LinearLayouts, a
 * Button and a TextView. inflate creates the tree and passes its root to bind. bind finds
 * delimiter, documentButton, documentTitle and table by id in that order and throws on the first
 * one not found.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final Button documentButton;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final LinearLayout table;

  private ItemDocumentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout delimiter,
      @NonNull Button documentButton, @NonNull TextView documentTitle,
      @NonNull LinearLayout table) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.documentButton = documentButton;
    this.documentTitle = documentTitle;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params that suit parent, while
    // leaving the add to the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // Example: if table is absent but the other three exist, three lookups succeed and the block
    // breaks with id set to R.id.table.
    missingId: {
      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.documentButton;
      Button documentButton = ViewBindings.findChildViewById(rootView, id);
      if (documentButton == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemDocumentBinding((RelativeLayout) rootView, delimiter, documentButton,
          documentTitle, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The miss is reported as a NullPointerException carrying the resource name of the id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
