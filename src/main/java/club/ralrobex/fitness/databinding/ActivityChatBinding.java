/*
 * Gives the chat screen's layout a typed field per view: the message list, the message text field,
 * the send image, the footer, the refresh wrapper, the scroll view and the toolbar. inflate makes
 * the view tree and passes it to bind. bind looks up each id in turn, wraps the toolbar in a
 * ToolbarBinding and calls the private constructor.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * Holds the views of R.layout.activity_chat; bind either sets every field or throws.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout chatFooter;

  @NonNull
  public final RecyclerView chatMessages;

  /**
   * The same CoordinatorLayout object as rootView, which getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView sendMessage;

  /**
   * A nested binding made by ToolbarBinding.bind from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  private ActivityChatBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout chatFooter,
      @NonNull RecyclerView chatMessages, @NonNull CoordinatorLayout container,
      @NonNull EditText editMessage, @NonNull NestedScrollView nestedScroll,
      @NonNull SwipeRefreshLayout refresh, @NonNull ImageView sendMessage,
      @NonNull ToolbarBinding toolbar, @NonNull AppBarLayout toolbarAppbar) {
    this.rootView = rootView;
    this.chatFooter = chatFooter;
    this.chatMessages = chatMessages;
    this.container = container;
    this.editMessage = editMessage;
    this.nestedScroll = nestedScroll;
    this.refresh = refresh;
    this.sendMessage = sendMessage;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // With attachToParent true, a null parent fails at addView; with false, the caller adds the
    // root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and goes to the throw after the block, with id still naming
    // the view that was not found.
    missingId: {
      // Ids are checked in this order, so when several are missing, the first one here is the one
      // reported.
      id = R.id.chatFooter;
      LinearLayout chatFooter = ViewBindings.findChildViewById(rootView, id);
      if (chatFooter == null) {
        break missingId;
      }

      id = R.id.chatMessages;
      RecyclerView chatMessages = ViewBindings.findChildViewById(rootView, id);
      if (chatMessages == null) {
        break missingId;
      }

      // Unlike the about binding, the root is cast only after chatFooter and chatMessages are
      // found, so a missing one of them is reported before a root of the wrong type would throw
      // ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.editMessage;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind passes straight out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolbarAppbar;
      AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, as container, for the public field.
      return new ActivityChatBinding((CoordinatorLayout) rootView, chatFooter, chatMessages,
          container, editMessage, nestedScroll, refresh, sendMessage, binding_toolbar,
          toolbarAppbar);
    }
    // For example, when only sendMessage is absent, every earlier check passes and the message
    // ends in :id/sendMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
