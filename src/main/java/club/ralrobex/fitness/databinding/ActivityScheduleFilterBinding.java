/*
 * Binds the children of the activity_schedule_filter layout to final typed fields. The root is a
 * CoordinatorLayout that holds a NestedScrollView, three RecyclerViews, a range bar, a switch and
 * ten buttons. Both inflate overloads end in bind, which looks up each child by ID in alphabetical
 * order of ID name, casts the root to fill container, and wraps the toolbar child in a nested
 * ToolbarBinding. bind then returns the finished binding or throws a NullPointerException naming
 * the first ID it could not find. Nothing is looked up again after construction, so every field
 * keeps referring to the view found when bind ran.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Immutable once built: every field is final and assigned once by the private constructor.
 */
public final class ActivityScheduleFilterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot for the ViewBinding contract; it is the same reference as
   * container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button buttonClub;

  @NonNull
  public final Button buttonTrainer;

  @NonNull
  public final Button clearClubsButton;

  @NonNull
  public final Button clearTimeRangeButton;

  @NonNull
  public final Button clearTrainersButton;

  @NonNull
  public final Button clearTrainingsButton;

  @NonNull
  public final RecyclerView clubsRecyclerView;

  /**
   * Filled by casting the root rather than by an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * A RangeBar from the com.appyvet.materialrangebar library, looked up like any other child; the
   * binding sets no values on it.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final RelativeLayout scheduleHeader;

  /**
   * Typed as SwitchMaterial, so a layout that declares another view class under this ID makes bind
   * fail with a ClassCastException rather than the missing-view message; the same holds for every
   * typed lookup.
   */
  @NonNull
  public final SwitchMaterial scheduleType;

  @NonNull
  public final LinearLayout scheduleTypeLayout;

  @NonNull
  public final Button selectClubsButton;

  @NonNull
  public final Button selectTrainersButton;

  @NonNull
  public final Button selectTrainingsButton;

  /**
   * Holds the nested binding made from the toolbar child, not the child view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final RecyclerView trainersRecyclerView;

  @NonNull
  public final RecyclerView trainingsRecyclerView;

  /**
   * Only bind calls this. Ten Buttons, three RecyclerViews and two LinearLayouts share types, so
   * arguments swapped within a type compile silently and wire the wrong view to a field. The call
   * in bind must keep this order.
   */
  private ActivityScheduleFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button applyButton, @NonNull Button buttonClub, @NonNull Button buttonTrainer,
      @NonNull Button clearClubsButton, @NonNull Button clearTimeRangeButton,
      @NonNull Button clearTrainersButton, @NonNull Button clearTrainingsButton,
      @NonNull RecyclerView clubsRecyclerView, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout content, @NonNull NestedScrollView nestedScroll,
      @NonNull RangeBar rangeBar, @NonNull RelativeLayout scheduleHeader,
      @NonNull SwitchMaterial scheduleType, @NonNull LinearLayout scheduleTypeLayout,
      @NonNull Button selectClubsButton, @NonNull Button selectTrainersButton,
      @NonNull Button selectTrainingsButton, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing,
      @NonNull RecyclerView trainersRecyclerView, @NonNull RecyclerView trainingsRecyclerView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonClub = buttonClub;
    this.buttonTrainer = buttonTrainer;
    this.clearClubsButton = clearClubsButton;
    this.clearTimeRangeButton = clearTimeRangeButton;
    this.clearTrainersButton = clearTrainersButton;
    this.clearTrainingsButton = clearTrainingsButton;
    this.clubsRecyclerView = clubsRecyclerView;
    this.container = container;
    this.content = content;
    this.nestedScroll = nestedScroll;
    this.rangeBar = rangeBar;
    this.scheduleHeader = scheduleHeader;
    this.scheduleType = scheduleType;
    this.scheduleTypeLayout = scheduleTypeLayout;
    this.selectClubsButton = selectClubsButton;
    this.selectTrainersButton = selectTrainersButton;
    this.selectTrainingsButton = selectTrainingsButton;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.trainersRecyclerView = trainersRecyclerView;
    this.trainingsRecyclerView = trainingsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent and no attachment, so the root returns detached and the caller places it.
   */
  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent, while
    // bind must receive the layout's own root. A given parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.activity_schedule_filter, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers share this one lookup routine.
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.applyButton;
      // Lookups run in alphabetical ID order, and that order decides which ID the error names when
      // several are absent.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttonClub;
      Button buttonClub = ViewBindings.findChildViewById(rootView, id);
      if (buttonClub == null) {
        break missingId;
      }

      id = R.id.buttonTrainer;
      Button buttonTrainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrainer == null) {
        break missingId;
      }

      id = R.id.clearClubsButton;
      Button clearClubsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearClubsButton == null) {
        break missingId;
      }

      id = R.id.clearTimeRangeButton;
      Button clearTimeRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTimeRangeButton == null) {
        break missingId;
      }

      id = R.id.clearTrainersButton;
      Button clearTrainersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTrainersButton == null) {
        break missingId;
      }

      id = R.id.clearTrainingsButton;
      Button clearTrainingsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTrainingsButton == null) {
        break missingId;
      }

      id = R.id.clubsRecyclerView;
      RecyclerView clubsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubsRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after eight lookups. A missing button or clubs list is therefore
      // reported as a missing view even when the root is the wrong class, and the
      // ClassCastException appears only once those lookups succeed.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.scheduleHeader;
      RelativeLayout scheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeader == null) {
        break missingId;
      }

      id = R.id.scheduleType;
      SwitchMaterial scheduleType = ViewBindings.findChildViewById(rootView, id);
      if (scheduleType == null) {
        break missingId;
      }

      id = R.id.scheduleTypeLayout;
      LinearLayout scheduleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeLayout == null) {
        break missingId;
      }

      id = R.id.selectClubsButton;
      Button selectClubsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectClubsButton == null) {
        break missingId;
      }

      id = R.id.selectTrainersButton;
      Button selectTrainersButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTrainersButton == null) {
        break missingId;
      }

      id = R.id.selectTrainingsButton;
      Button selectTrainingsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTrainingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is stored only through its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check. Anything ToolbarBinding.bind throws leaves this method
      // as is and bypasses the missing-view message.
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

      id = R.id.trainersRecyclerView;
      RecyclerView trainersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainersRecyclerView == null) {
        break missingId;
      }

      id = R.id.trainingsRecyclerView;
      RecyclerView trainingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingsRecyclerView == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root and once as container.
      return new ActivityScheduleFilterBinding((CoordinatorLayout) rootView, applyButton,
          buttonClub, buttonTrainer, clearClubsButton, clearTimeRangeButton, clearTrainersButton,
          clearTrainingsButton, clubsRecyclerView, container, content, nestedScroll, rangeBar,
          scheduleHeader, scheduleType, scheduleTypeLayout, selectClubsButton, selectTrainersButton,
          selectTrainingsButton, binding_toolbar, toolbarAppbar, toolbarCollapsing,
          trainersRecyclerView, trainingsRecyclerView);
    }
    // id keeps the ID that failed, so the message reads like "Missing required view with ID:
    // club.ralrobex.fitness:id/applyButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
