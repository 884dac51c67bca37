/*
 * Wraps the inflated activity_training layout and exposes typed references to its views, so
 * callers need no repeated lookups. inflate creates the view tree from the layout resource and
 * hands its root to bind. bind resolves every required child by id, nests a ToolbarBinding for the
 * toolbar subtree, and builds one immutable instance through the private constructor. If any
 * required child cannot be found, bind throws NullPointerException naming that id's resource
 * instead of returning a partial object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Each public field points at a view inside the tree rooted at rootView. The fields are final and
 * all come from a single bind call, so they always describe one inflated layout.
 */
public final class ActivityTrainingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object bind cast from the view it
   * was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button acceptTrainingButton;

  @NonNull
  public final ImageView avatarTrainerImage;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancelTrainingButton;

  @NonNull
  public final Button cancelWaitButton;

  /**
   * The root itself, not a child: bind fills it by casting rootView, so container and getRoot()
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button declineTrainingButton;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final Button joinTrainingButton;

  @NonNull
  public final TextView location;

  @NonNull
  public final RelativeLayout membersHeader;

  @NonNull
  public final TextView membersHeaderText;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final Button openChat;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout requestTrainingLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final TextView trainerName;

  @NonNull
  public final Button waitTrainingButton;

  @NonNull
  public final TextView waitingListText;

  /**
   * Private, so an instance is only obtained through bind, which checks every view argument for
   * null before calling here.
   */
  private ActivityTrainingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button acceptTrainingButton, @NonNull ImageView avatarTrainerImage,
      @NonNull LinearLayout buttons, @NonNull Button cancelTrainingButton,
      @NonNull Button cancelWaitButton, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout content, @NonNull Button declineTrainingButton,
      @NonNull TextView headTitle, @NonNull ImageView image, @NonNull ImageView imageStar,
      @NonNull LinearLayout infoContainer, @NonNull Button joinTrainingButton,
      @NonNull TextView location, @NonNull RelativeLayout membersHeader,
      @NonNull TextView membersHeaderText, @NonNull RecyclerView membersList,
      @NonNull Button openChat, @NonNull TextView ratingLabel,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout requestTrainingLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView time, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing,
      @NonNull TextView trainerName, @NonNull Button waitTrainingButton,
      @NonNull TextView waitingListText) {
    this.rootView = rootView;
    this.acceptTrainingButton = acceptTrainingButton;
    this.avatarTrainerImage = avatarTrainerImage;
    this.buttons = buttons;
    this.cancelTrainingButton = cancelTrainingButton;
    this.cancelWaitButton = cancelWaitButton;
    this.container = container;
    this.content = content;
    this.declineTrainingButton = declineTrainingButton;
    this.headTitle = headTitle;
    this.image = image;
    this.imageStar = imageStar;
    this.infoContainer = infoContainer;
    this.joinTrainingButton = joinTrainingButton;
    this.location = location;
    this.membersHeader = membersHeader;
    this.membersHeaderText = membersHeaderText;
    this.membersList = membersList;
    this.openChat = openChat;
    this.ratingLabel = ratingLabel;
    this.refresh = refresh;
    this.requestTrainingLayout = requestTrainingLayout;
    this.scrollView = scrollView;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.trainerName = trainerName;
    this.waitTrainingButton = waitTrainingButton;
    this.waitingListText = waitingListText;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot resolve the root's layout_ attributes against a
   * container, and the view is left detached.
   */
  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root
    // without attaching it, so the only attach is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object describes the view that is now inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order, and the first one missing stops the search and
   * is the one reported. For example, if both location and time are absent, the exception names
   * location, because its check comes first.
   */
  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below, while the success
    // path returns from inside it.
    missingId: {
      id = R.id.acceptTrainingButton;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id.
      Button acceptTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptTrainingButton == null) {
        break missingId;
      }

      id = R.id.avatarTrainerImage;
      ImageView avatarTrainerImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarTrainerImage == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancelTrainingButton;
      Button cancelTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTrainingButton == null) {
        break missingId;
      }

      id = R.id.cancelWaitButton;
      Button cancelWaitButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelWaitButton == null) {
        break missingId;
      }

      // No lookup here: if the layout's root is not a CoordinatorLayout, this cast throws
      // ClassCastException before the remaining ids are checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.declineTrainingButton;
      Button declineTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (declineTrainingButton == null) {
        break missingId;
      }

      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.joinTrainingButton;
      Button joinTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (joinTrainingButton == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.membersHeader;
      RelativeLayout membersHeader = ViewBindings.findChildViewById(rootView, id);
      if (membersHeader == null) {
        break missingId;
      }

      id = R.id.membersHeaderText;
      TextView membersHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (membersHeaderText == null) {
        break missingId;
      }

      id = R.id.membersList;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.openChat;
      Button openChat = ViewBindings.findChildViewById(rootView, id);
      if (openChat == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.requestTrainingLayout;
      LinearLayout requestTrainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestTrainingLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its binding is stored; ToolbarBinding.bind then
      // resolves the toolbar's own children from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before toolbarAppbar and the later ids are checked, so anything thrown from
      // ToolbarBinding.bind surfaces ahead of them.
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

      id = R.id.trainerName;
      TextView trainerName = ViewBindings.findChildViewById(rootView, id);
      if (trainerName == null) {
        break missingId;
      }

      id = R.id.waitTrainingButton;
      Button waitTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (waitTrainingButton == null) {
        break missingId;
      }

      id = R.id.waitingListText;
      TextView waitingListText = ViewBindings.findChildViewById(rootView, id);
      if (waitingListText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the private
      // field, which yields the same object as container.
      return new ActivityTrainingBinding((CoordinatorLayout) rootView, acceptTrainingButton,
          avatarTrainerImage, buttons, cancelTrainingButton, cancelWaitButton, container, content,
          declineTrainingButton, headTitle, image, imageStar, infoContainer, joinTrainingButton,
          location, membersHeader, membersHeaderText, membersList, openChat, ratingLabel, refresh,
          requestTrainingLayout, scrollView, time, binding_toolbar, toolbarAppbar, toolbarCollapsing,
          trainerName, waitTrainingButton, waitingListText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
