/*
 * Holds typed references to the views of the account screen layout, which has a ConstraintLayout
 * root. The static bind method looks up each child by resource id under a given root view and
 * returns one immutable binding. Every lookup except fl_content must succeed; the first missing id
 * stops the search and is reported by name in a NullPointerException. The progress_view and
 * toolbar children are wrapped in their own nested binding classes instead of being stored as
 * plain views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout.
 */
public final class AccountBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final Button btLogin;

  /**
   * The only nullable field: bind stores null here when the layout has no fl_content view, so
   * callers must check it before use.
   */
  @Nullable
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout groupAccount;

  @NonNull
  public final LinearLayout llManageMeConnectAccount;

  /**
   * A nested binding built by ProgressBarBinding.bind from the view with id progress_view, not the
   * view itself.
   */
  @NonNull
  public final ProgressBarBinding progressView;

  @NonNull
  public final ScrollView srvContent;

  /**
   * A nested binding built by TitleBarBinding.bind from the view with id toolbar.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvAdvertiseWithUs;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvChannelId;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvHelpAndFeedback;

  /**
   * Filled from the id tv_Login, whose capital L differs from the other ids.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvManageMeConnectAccount;

  @NonNull
  public final TextView tvMeReward;

  /**
   * Filled from the id tv_valnedor_digital_network, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView tvDigitalNetwork;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTellToday;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores each reference as given, with no lookups or null checks; bind is the path that checks
   * every required view before calling it.
   */
  public AccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountInfo,
      @NonNull Button btLogin, @Nullable FrameLayout flContent,
      @NonNull LinearLayout groupAccount, @NonNull LinearLayout llManageMeConnectAccount,
      @NonNull ProgressBarBinding progressView, @NonNull ScrollView srvContent,
      @NonNull TitleBarBinding toolbar, @NonNull TextView tvAdvertiseWithUs,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBookmark,
      @NonNull TextView tvChannelId, @NonNull TextView tvDisplay, @NonNull TextView tvEdition,
      @NonNull TextView tvHelpAndFeedback, @NonNull TextView tvLogin,
      @NonNull TextView tvManageMeConnectAccount, @NonNull TextView tvMeReward,
      @NonNull TextView tvDigitalNetwork, @NonNull TextView tvNotifications,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTellToday,
      @NonNull TextView tvTermsOfService, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.btLogin = btLogin;
    this.flContent = flContent;
    this.groupAccount = groupAccount;
    this.llManageMeConnectAccount = llManageMeConnectAccount;
    this.progressView = progressView;
    this.srvContent = srvContent;
    this.toolbar = toolbar;
    this.tvAdvertiseWithUs = tvAdvertiseWithUs;
    this.tvAppVersion = tvAppVersion;
    this.tvBookmark = tvBookmark;
    this.tvChannelId = tvChannelId;
    this.tvDisplay = tvDisplay;
    this.tvEdition = tvEdition;
    this.tvHelpAndFeedback = tvHelpAndFeedback;
    this.tvLogin = tvLogin;
    this.tvManageMeConnectAccount = tvManageMeConnectAccount;
    this.tvMeReward = tvMeReward;
    this.tvDigitalNetwork = tvDigitalNetwork;
    this.tvNotifications = tvNotifications;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTellToday = tvTellToday;
    this.tvTermsOfService = tvTermsOfService;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the descendants of rootView for each id in turn, so rootView must already hold the
   * inflated account layout.
   */
  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block: any break jumps past the return to the throw below, which keeps the error
    // handling in one place.
    missingId: {
      id = R.id.account_info;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, R.id.account_info);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, R.id.bt_login);
      if (btLogin == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);

      // The fl_content lookup above does not update id, since a missing fl_content never leads to
      // a break.
      id = R.id.group_account;
      LinearLayout groupAccount = ViewBindings.findChildViewById(rootView, R.id.group_account);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.ll_manage_me_connect_account;
      LinearLayout llManageMeConnectAccount = ViewBindings.findChildViewById(rootView, R.id.ll_manage_me_connect_account);
      if (llManageMeConnectAccount == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Looked up as a plain View because it is only passed on to ProgressBarBinding.bind.
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progress_view);
      if (progressView == null) {
        break missingId;
      }
      // Binds only after the null check, so the nested bind always gets a real view.
      ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

      id = R.id.srv_content;
      ScrollView srvContent = ViewBindings.findChildViewById(rootView, R.id.srv_content);
      if (srvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as progress_view: the toolbar view becomes a TitleBarBinding.
      TitleBarBinding binding_toolbar = TitleBarBinding.bind(toolbar);

      id = R.id.tv_advertise_with_us;
      TextView tvAdvertiseWithUs = ViewBindings.findChildViewById(rootView, R.id.tv_advertise_with_us);
      if (tvAdvertiseWithUs == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, R.id.tv_app_version);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, R.id.tv_bookmark);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_channel_id;
      TextView tvChannelId = ViewBindings.findChildViewById(rootView, R.id.tv_channel_id);
      if (tvChannelId == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, R.id.tv_display);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, R.id.tv_edition);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tv_help_and_feedback;
      TextView tvHelpAndFeedback = ViewBindings.findChildViewById(rootView, R.id.tv_help_and_feedback);
      if (tvHelpAndFeedback == null) {
        break missingId;
      }

      id = R.id.tv_Login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, R.id.tv_Login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_manage_me_connect_account;
      TextView tvManageMeConnectAccount = ViewBindings.findChildViewById(rootView, R.id.tv_manage_me_connect_account);
      if (tvManageMeConnectAccount == null) {
        break missingId;
      }

      id = R.id.tv_me_reward;
      TextView tvMeReward = ViewBindings.findChildViewById(rootView, R.id.tv_me_reward);
      if (tvMeReward == null) {
        break missingId;
      }

      id = R.id.tv_valnedor_digital_network;
      TextView tvDigitalNetwork = ViewBindings.findChildViewById(rootView, R.id.tv_valnedor_digital_network);
      if (tvDigitalNetwork == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, R.id.tv_notifications);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy_policy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tell_today;
      TextView tvTellToday = ViewBindings.findChildViewById(rootView, R.id.tv_tell_today);
      if (tvTellToday == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, R.id.tv_terms_of_service);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; if rootView is not a ConstraintLayout, a
      // ClassCastException is thrown here. The argument order must match the constructor's
      // parameter order, because many parameters share the type TextView.
      return new AccountBinding((ConstraintLayout) rootView, accountInfo, btLogin, flContent,
          groupAccount, llManageMeConnectAccount, binding_progressView, srvContent, binding_toolbar,
          tvAdvertiseWithUs, tvAppVersion, tvBookmark, tvChannelId, tvDisplay, tvEdition,
          tvHelpAndFeedback, tvLogin, tvManageMeConnectAccount, tvMeReward,
          tvDigitalNetwork, tvNotifications, tvPrivacyPolicy, tvTellToday,
          tvTermsOfService, tvUsername);
    }
    // getResourceName gives the full name in the form package:type/entry. For example, if bt_login
    // is the first view missing, the message ends with "<package>:id/bt_login".
    String missingId = rootView.getResources().getResourceName(id);
    // Bind never returns a partial binding: it either finds every required view or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
