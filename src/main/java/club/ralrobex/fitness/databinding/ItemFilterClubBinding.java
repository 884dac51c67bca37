/*
 * Binds the item_filter_club layout: a ConstraintLayout root holding a Chip, an expand button with
 * its expand layout, a selector image and a RecyclerView. inflate builds the view tree and hands
 * the root to bind, which resolves each child by id and throws if any is absent. The content field
 * is the root itself, so getRoot() and content return the same object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.chip.Chip;

public final class ItemFilterClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipClub;

  /**
   * This is the same object as rootView. bind assigns the root to it without any lookup, so it is
   * always present.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView selectorClub;

  @NonNull
  public final RecyclerView zonesRecyclerView;

  private ItemFilterClubBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipClub,
      @NonNull ConstraintLayout content, @NonNull ImageButton expandButton,
      @NonNull LinearLayout expandLayout, @NonNull ImageView selectorClub,
      @NonNull RecyclerView zonesRecyclerView) {
    this.rootView = rootView;
    this.chipClub = chipClub;
    this.content = content;
    this.expandButton = expandButton;
    this.expandLayout = expandLayout;
    this.selectorClub = selectorClub;
    this.zonesRecyclerView = zonesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterClubBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its resource id in id.
    int id;
    // Checks run in this order: chipClub, then the root cast for content, then expandButton,
    // expandLayout, selectorClub and zonesRecyclerView. The first null decides which id is
    // reported.
    missingId: {
      id = R.id.chipClub;
      Chip chipClub = ViewBindings.findChildViewById(rootView, id);
      if (chipClub == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, after chipClub has already been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      id = R.id.zonesRecyclerView;
      RecyclerView zonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zonesRecyclerView == null) {
        break missingId;
      }

      // The second cast of the same root fills the private field, so content == getRoot() holds
      // for every instance.
      return new ItemFilterClubBinding((ConstraintLayout) rootView, chipClub, content, expandButton,
          expandLayout, selectorClub, zonesRecyclerView);
    }
    // Reached only through a break, with id naming the missing child, which is resolved to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
