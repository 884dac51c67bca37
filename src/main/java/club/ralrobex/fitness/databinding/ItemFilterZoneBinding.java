/*
 * Binds the item_filter_zone layout, a RelativeLayout root holding a zone Chip and a selector
 * image. inflate creates the tree and hands the root to bind, which finds the two children by id
 * and throws if either is missing. The content field is the root itself, so content and getRoot()
 * are the same object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.chip.Chip;

public final class ItemFilterZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chipZone;

  /**
   * Same object as rootView. bind assigns it through a cast, without any lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView selectorZone;

  private ItemFilterZoneBinding(@NonNull RelativeLayout rootView, @NonNull Chip chipZone,
      @NonNull RelativeLayout content, @NonNull ImageView selectorZone) {
    this.rootView = rootView;
    this.chipZone = chipZone;
    this.content = content;
    this.selectorZone = selectorZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterZoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // chipZone is searched first, then the root is cast, then selectorZone is searched. A miss on
    // chipZone skips both later steps.
    missingId: {
      id = R.id.chipZone;
      Chip chipZone = ViewBindings.findChildViewById(rootView, id);
      if (chipZone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after chipZone has been
      // found and before selectorZone is searched.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.selectorZone;
      ImageView selectorZone = ViewBindings.findChildViewById(rootView, id);
      if (selectorZone == null) {
        break missingId;
      }

      return new ItemFilterZoneBinding((RelativeLayout) rootView, chipZone, content, selectorZone);
    }
    // id names whichever lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
