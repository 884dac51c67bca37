/*
 * Builds a typed holder for the purchased-block list screen from the activity_purchased_block_list
 * layout. As with the other holders, inflate creates the tree and hands the root to bind. bind
 * finds each required view in order and throws, naming the first missing id. The root serves as
 * the container field, and the toolbar is exposed as a nested ToolbarBinding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityPurchasedBlockListBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same instance as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout blocks;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView listBlocks;

  @NonNull
  public final LinearLayout noBlocks;

  @NonNull
  public final ImageView nothingImage;

  @NonNull
  public final TextView nothingText;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  private ActivityPurchasedBlockListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout blocks, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView listBlocks, @NonNull LinearLayout noBlocks,
      @NonNull ImageView nothingImage, @NonNull TextView nothingText,
      @NonNull SwipeRefreshLayout refresh, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.blocks = blocks;
    this.container = container;
    this.listBlocks = listBlocks;
    this.noBlocks = noBlocks;
    this.nothingImage = nothingImage;
    this.nothingText = nothingText;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasedBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasedBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only on request. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchased_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasedBlockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks here to the throw at the end. Only a full set of views returns from
    // inside the block.
    missingId: {
      id = R.id.blocks;
      // Null means no descendant carries this id. A view with the id but the wrong type throws
      // ClassCastException at this assignment.
      LinearLayout blocks = ViewBindings.findChildViewById(rootView, id);
      if (blocks == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast and not by an id lookup. This line
      // cannot break out of the block.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.listBlocks;
      RecyclerView listBlocks = ViewBindings.findChildViewById(rootView, id);
      if (listBlocks == null) {
        break missingId;
      }

      id = R.id.noBlocks;
      LinearLayout noBlocks = ViewBindings.findChildViewById(rootView, id);
      if (noBlocks == null) {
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, because only the nested binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbarAppbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      id = R.id.toolbarCollapsing;
      CollapsingToolbarLayout toolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsing == null) {
        break missingId;
      }

      return new ActivityPurchasedBlockListBinding((CoordinatorLayout) rootView, blocks, container,
          listBlocks, noBlocks, nothingImage, nothingText, refresh, binding_toolbar, toolbarAppbar,
          toolbarCollapsing);
    }
    // Example: if nothingImage is absent, id is still R.id.nothingImage here. The message then
    // names that entry, and refresh and the later views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
