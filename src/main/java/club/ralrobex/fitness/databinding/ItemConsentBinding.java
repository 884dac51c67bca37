/*
 * Holds direct references to the two child views of a LinearLayout root: a LinearLayout with id
 * delimiter and a SwitchMaterial with id selectItem. Both inflate overloads end in bind, which
 * looks each view up once and throws if one is absent, so callers read the public fields without
 * further lookups or null checks.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final SwitchMaterial selectItem;

  private ItemConsentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delimiter,
      @NonNull SwitchMaterial selectItem) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.selectItem = selectItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // false so inflate returns the item root, not the parent. A true attachToParent then adds that
    // root here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the error after the block names the first view that was
    // missing.
    missingId: {
      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.selectItem;
      SwitchMaterial selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      return new ItemConsentBinding((LinearLayout) rootView, delimiter, selectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
