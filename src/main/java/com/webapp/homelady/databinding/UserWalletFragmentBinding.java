/*
 * Wraps the user_wallet_fragment layout so a screen can reach its nine named views as typed
 * fields: a swipe-refresh container, a list, a progress bar, a toolbar, a card and several texts.
 * Both inflate overloads end in bind, which resolves every view by ID among the root's
 * descendants. It either returns a complete binding or throws, naming the first absent ID. The
 * instance holds only these references and no other state.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.webapp.homelady.R;

public final class UserWalletFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final RecyclerView coponsCateActivityRecyclerView;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textWalletBalanceValue;

  @NonNull
  public final MaterialToolbar toolbarWalletList;

  @NonNull
  public final MaterialCardView walletCateCardView;

  private UserWalletFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceText, @NonNull ImageView closeActivityButton,
      @NonNull RecyclerView coponsCateActivityRecyclerView, @NonNull ProgressBar jopPb,
      @NonNull TextView noResultText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textWalletBalanceValue, @NonNull MaterialToolbar toolbarWalletList,
      @NonNull MaterialCardView walletCateCardView) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.closeActivityButton = closeActivityButton;
    this.coponsCateActivityRecyclerView = coponsCateActivityRecyclerView;
    this.jopPb = jopPb;
    this.noResultText = noResultText;
    this.swipeContainer = swipeContainer;
    this.textWalletBalanceValue = textWalletBalanceValue;
    this.toolbarWalletList = toolbarWalletList;
    this.walletCateCardView = walletCateCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, which bind needs; when attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.user_wallet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWalletFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null: if swipeContainer is absent, the
    // five lookups before it succeed, id is left at R.id.swipeContainer, the last three are never
    // tried, and the thrown message carries that resource name.
    missingId: {
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.copons_cate_activity_recyclerView;
      RecyclerView coponsCateActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coponsCateActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_wallet_balance_value;
      TextView textWalletBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textWalletBalanceValue == null) {
        break missingId;
      }

      id = R.id.toolbar_wallet_list;
      MaterialToolbar toolbarWalletList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletList == null) {
        break missingId;
      }

      id = R.id.wallet_cate_card_view;
      MaterialCardView walletCateCardView = ViewBindings.findChildViewById(rootView, id);
      if (walletCateCardView == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new UserWalletFragmentBinding((LinearLayout) rootView, balanceText, closeActivityButton,
          coponsCateActivityRecyclerView, jopPb, noResultText, swipeContainer,
          textWalletBalanceValue, toolbarWalletList, walletCateCardView);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
