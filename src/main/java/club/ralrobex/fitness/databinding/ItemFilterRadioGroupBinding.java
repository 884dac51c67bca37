/*
 * Binds the item_filter_radio_group layout, a RelativeLayout holding a club row and a zone row,
 * each with its own Chip, selector image and RelativeLayout. The layout also holds an expand
 * button and an expand layout. inflate builds the tree and passes the root to bind, which resolves
 * the children by id in a fixed order and throws on the first one absent. The content field is the
 * root itself rather than a child, so it and getRoot() return the same object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.chip.Chip;

public final class ItemFilterRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chipClub;

  @NonNull
  public final Chip chipZone;

  @NonNull
  public final RelativeLayout clubLayout;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView selectorClub;

  @NonNull
  public final ImageView selectorZone;

  @NonNull
  public final RelativeLayout zoneLayout;

  /**
   * Private, so every instance comes from bind, where each view argument has been checked
   * non-null.
   */
  private ItemFilterRadioGroupBinding(@NonNull RelativeLayout rootView, @NonNull Chip chipClub,
      @NonNull Chip chipZone, @NonNull RelativeLayout clubLayout, @NonNull RelativeLayout content,
      @NonNull ImageButton expandButton, @NonNull LinearLayout expandLayout,
      @NonNull ImageView selectorClub, @NonNull ImageView selectorZone,
      @NonNull RelativeLayout zoneLayout) {
    this.rootView = rootView;
    this.chipClub = chipClub;
    this.chipZone = chipZone;
    this.clubLayout = clubLayout;
    this.content = content;
    this.expandButton = expandButton;
    this.expandLayout = expandLayout;
    this.selectorClub = selectorClub;
    this.selectorZone = selectorZone;
    this.zoneLayout = zoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The explicit addView attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadioGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // Order: chipClub, chipZone, clubLayout, the root cast for content, then expandButton,
    // expandLayout, selectorClub, selectorZone and zoneLayout. If only selectorZone and zoneLayout
    // were missing, the message would name selectorZone.
    missingId: {
      id = R.id.chipClub;
      Chip chipClub = ViewBindings.findChildViewById(rootView, id);
      if (chipClub == null) {
        break missingId;
      }

      id = R.id.chipZone;
      Chip chipZone = ViewBindings.findChildViewById(rootView, id);
      if (chipZone == null) {
        break missingId;
      }

      id = R.id.clubLayout;
      RelativeLayout clubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first three lookups have succeeded.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.expandButton;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.selectorClub;
      ImageView selectorClub = ViewBindings.findChildViewById(rootView, id);
      if (selectorClub == null) {
        break missingId;
      }

      id = R.id.selectorZone;
      ImageView selectorZone = ViewBindings.findChildViewById(rootView, id);
      if (selectorZone == null) {
        break missingId;
      }

      id = R.id.zoneLayout;
      RelativeLayout zoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private field. Both casts give the same object, so content
      // == getRoot().
      return new ItemFilterRadioGroupBinding((RelativeLayout) rootView, chipClub, chipZone,
          clubLayout, content, expandButton, expandLayout, selectorClub, selectorZone, zoneLayout);
    }
    // Reached only by a break. getResourceName turns id into its full name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
