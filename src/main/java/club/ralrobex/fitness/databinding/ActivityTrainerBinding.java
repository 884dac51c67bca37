/*
 * Wraps the view tree of R.layout.activity_trainer in one object whose final fields point at its
 * child views, so callers reach each view without their own lookups. Either inflate method builds
 * the tree and passes its root to bind, or a caller hands an existing root straight to bind. bind
 * looks up every required child by id in a fixed order and calls the private constructor only
 * after all of them are found, so a returned object never holds a null field. The toolbar is held
 * as its own nested ToolbarBinding rather than as a plain view.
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

public final class ActivityTrainerBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot; bind stores the same object in container as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout collapsedView;

  /**
   * Not found by an id lookup: bind fills it with the root view itself, so this field and getRoot
   * refer to one object.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RecyclerView listClientAbout;

  @NonNull
  public final RecyclerView listTrainerServices;

  @NonNull
  public final RecyclerView listTrainerTrainings;

  @NonNull
  public final LinearLayout noTrainerServices;

  @NonNull
  public final LinearLayout noTrainerTrainings;

  @NonNull
  public final Button openChat;

  @NonNull
  public final Button personalTraining;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLine;

  /**
   * Holds a nested binding built from the toolbar view, not the view itself, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final Button trainerAcceptFriendship;

  @NonNull
  public final Button trainerAddFriendship;

  @NonNull
  public final Button trainerDeclineFriendship;

  @NonNull
  public final TextView trainerInfo;

  @NonNull
  public final TextView trainerPhone;

  @NonNull
  public final Button trainerReAddFriendship;

  @NonNull
  public final Button trainerRemoveFriendship;

  @NonNull
  public final LinearLayout trainerRequestFriendship;

  @NonNull
  public final RelativeLayout trainerServicesHeader;

  @NonNull
  public final TextView trainerServicesHeaderText;

  @NonNull
  public final RelativeLayout trainerTrainingsHeader;

  @NonNull
  public final Button trainerWithdrawFriendship;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling this.
   */
  private ActivityTrainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout collapsedView, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout content, @NonNull ImageView imageStar, @NonNull ImageView imageTitle,
      @NonNull LinearLayout infoContainer, @NonNull RecyclerView listClientAbout,
      @NonNull RecyclerView listTrainerServices, @NonNull RecyclerView listTrainerTrainings,
      @NonNull LinearLayout noTrainerServices, @NonNull LinearLayout noTrainerTrainings,
      @NonNull Button openChat, @NonNull Button personalTraining, @NonNull TextView ratingLabel,
      @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull LinearLayout titleLine, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing,
      @NonNull Button trainerAcceptFriendship, @NonNull Button trainerAddFriendship,
      @NonNull Button trainerDeclineFriendship, @NonNull TextView trainerInfo,
      @NonNull TextView trainerPhone, @NonNull Button trainerReAddFriendship,
      @NonNull Button trainerRemoveFriendship, @NonNull LinearLayout trainerRequestFriendship,
      @NonNull RelativeLayout trainerServicesHeader, @NonNull TextView trainerServicesHeaderText,
      @NonNull RelativeLayout trainerTrainingsHeader, @NonNull Button trainerWithdrawFriendship) {
    this.rootView = rootView;
    this.collapsedView = collapsedView;
    this.container = container;
    this.content = content;
    this.imageStar = imageStar;
    this.imageTitle = imageTitle;
    this.infoContainer = infoContainer;
    this.listClientAbout = listClientAbout;
    this.listTrainerServices = listTrainerServices;
    this.listTrainerTrainings = listTrainerTrainings;
    this.noTrainerServices = noTrainerServices;
    this.noTrainerTrainings = noTrainerTrainings;
    this.openChat = openChat;
    this.personalTraining = personalTraining;
    this.ratingLabel = ratingLabel;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.title = title;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.trainerAcceptFriendship = trainerAcceptFriendship;
    this.trainerAddFriendship = trainerAddFriendship;
    this.trainerDeclineFriendship = trainerDeclineFriendship;
    this.trainerInfo = trainerInfo;
    this.trainerPhone = trainerPhone;
    this.trainerReAddFriendship = trainerReAddFriendship;
    this.trainerRemoveFriendship = trainerRemoveFriendship;
    this.trainerRequestFriendship = trainerRequestFriendship;
    this.trainerServicesHeader = trainerServicesHeader;
    this.trainerServicesHeaderText = trainerServicesHeaderText;
    this.trainerTrainingsHeader = trainerTrainingsHeader;
    this.trainerWithdrawFriendship = trainerWithdrawFriendship;
  }

  /**
   * Returns the root view that was handed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the addView branch below cannot run
   * and no parent is needed.
   */
  @NonNull
  public static ActivityTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes parent so LayoutInflater can build
    // layout params for the root from the parent's type; attaching, when asked, is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_trainer, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainerBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up before the lookup, so after a break this
    // still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, while full success
    // returns from inside it, so reaching the code after the block always means a view was
    // missing. Java keeps labels and local variables apart, so this label does not clash with the
    // String of the same name below.
    missingId: {
      id = R.id.collapsedView;
      // findChildViewById searches the views below the root for the id and yields null when
      // nothing matches; a null result is the only failure checked here.
      RelativeLayout collapsedView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedView == null) {
        break missingId;
      }

      // Needs no lookup because the container is the root itself; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Example: if the layout lacks only imageStar, the collapsedView and content steps pass, id
      // becomes R.id.imageStar, this check breaks out, and the exception names imageStar. Every
      // view after it in this order is never looked up, so only the first missing view is ever
      // reported.
      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.listClientAbout;
      RecyclerView listClientAbout = ViewBindings.findChildViewById(rootView, id);
      if (listClientAbout == null) {
        break missingId;
      }

      id = R.id.listTrainerServices;
      RecyclerView listTrainerServices = ViewBindings.findChildViewById(rootView, id);
      if (listTrainerServices == null) {
        break missingId;
      }

      id = R.id.listTrainerTrainings;
      RecyclerView listTrainerTrainings = ViewBindings.findChildViewById(rootView, id);
      if (listTrainerTrainings == null) {
        break missingId;
      }

      id = R.id.noTrainerServices;
      LinearLayout noTrainerServices = ViewBindings.findChildViewById(rootView, id);
      if (noTrainerServices == null) {
        break missingId;
      }

      id = R.id.noTrainerTrainings;
      LinearLayout noTrainerTrainings = ViewBindings.findChildViewById(rootView, id);
      if (noTrainerTrainings == null) {
        break missingId;
      }

      id = R.id.openChat;
      Button openChat = ViewBindings.findChildViewById(rootView, id);
      if (openChat == null) {
        break missingId;
      }

      id = R.id.personalTraining;
      Button personalTraining = ViewBindings.findChildViewById(rootView, id);
      if (personalTraining == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLine;
      LinearLayout titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to ToolbarBinding.bind, which builds the nested binding
      // that the toolbar field holds; that call runs before any of the views after it are looked
      // up.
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

      id = R.id.trainerAcceptFriendship;
      Button trainerAcceptFriendship = ViewBindings.findChildViewById(rootView, id);
      if (trainerAcceptFriendship == null) {
        break missingId;
      }

      id = R.id.trainerAddFriendship;
      Button trainerAddFriendship = ViewBindings.findChildViewById(rootView, id);
      if (trainerAddFriendship == null) {
        break missingId;
      }

      id = R.id.trainerDeclineFriendship;
      Button trainerDeclineFriendship = ViewBindings.findChildViewById(rootView, id);
      if (trainerDeclineFriendship == null) {
        break missingId;
      }

      id = R.id.trainerInfo;
      TextView trainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (trainerInfo == null) {
        break missingId;
      }

      id = R.id.trainerPhone;
      TextView trainerPhone = ViewBindings.findChildViewById(rootView, id);
      if (trainerPhone == null) {
        break missingId;
      }

      id = R.id.trainerReAddFriendship;
      Button trainerReAddFriendship = ViewBindings.findChildViewById(rootView, id);
      if (trainerReAddFriendship == null) {
        break missingId;
      }

      id = R.id.trainerRemoveFriendship;
      Button trainerRemoveFriendship = ViewBindings.findChildViewById(rootView, id);
      if (trainerRemoveFriendship == null) {
        break missingId;
      }

      id = R.id.trainerRequestFriendship;
      LinearLayout trainerRequestFriendship = ViewBindings.findChildViewById(rootView, id);
      if (trainerRequestFriendship == null) {
        break missingId;
      }

      id = R.id.trainerServicesHeader;
      RelativeLayout trainerServicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainerServicesHeader == null) {
        break missingId;
      }

      id = R.id.trainerServicesHeaderText;
      TextView trainerServicesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (trainerServicesHeaderText == null) {
        break missingId;
      }

      id = R.id.trainerTrainingsHeader;
      RelativeLayout trainerTrainingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainerTrainingsHeader == null) {
        break missingId;
      }

      // Last of the lookups; control reaches the constructor only after this one succeeds too.
      id = R.id.trainerWithdrawFriendship;
      Button trainerWithdrawFriendship = ViewBindings.findChildViewById(rootView, id);
      if (trainerWithdrawFriendship == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, both the same object. The argument
      // order must match the constructor's parameter list exactly, since many parameters share a
      // type (Button, TextView, LinearLayout) and a swap would still compile.
      return new ActivityTrainerBinding((CoordinatorLayout) rootView, collapsedView, container,
          content, imageStar, imageTitle, infoContainer, listClientAbout, listTrainerServices,
          listTrainerTrainings, noTrainerServices, noTrainerTrainings, openChat, personalTraining,
          ratingLabel, refresh, scrollView, title, titleLine, binding_toolbar, toolbarAppbar,
          toolbarCollapsing, trainerAcceptFriendship, trainerAddFriendship,
          trainerDeclineFriendship, trainerInfo, trainerPhone, trainerReAddFriendship,
          trainerRemoveFriendship, trainerRequestFriendship, trainerServicesHeader,
          trainerServicesHeaderText, trainerTrainingsHeader, trainerWithdrawFriendship);
    }
    // Reports the resource name, for example "club.ralrobex.fitness:id/openChat", rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first view in lookup order
    // that could not be found, for example "Missing required view with ID:
    // club.ralrobex.fitness:id/imageStar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
