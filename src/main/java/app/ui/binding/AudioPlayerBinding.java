/*
 * Collects typed references to the views of an audio player layout: several ConstraintLayout
 * sections, image controls, a progress bar, a few LinearLayouts, a RelativeLayout and a set of
 * text views. The static bind runs its lookups in a fixed order, and the first required id that is
 * absent ends the labeled block and produces a NullPointerException that names it. Two views,
 * clProgressBar and seekSlider, are optional: they are fetched without a check and may be null in
 * the result. The root passed to bind must be a ConstraintLayout and becomes rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

/**
 * Instances are immutable holders; every field is final and set once by the constructor.
 */
public final class AudioPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayingState;

  /**
   * May be null: bind fetches cl_progress_bar without a presence check, so code touching it must
   * test for null first.
   */
  @Nullable
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clReadyState;

  @NonNull
  public final ConstraintLayout clTtsPlayer;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final LinearLayout llSeek;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final LinearLayout playerContainerLayout;

  @NonNull
  public final RelativeLayout rlPlayPause;

  /**
   * May be null for the same reason as clProgressBar; bind reads seek_slider without a check.
   */
  @Nullable
  public final SeekBar seekSlider;

  @NonNull
  public final TextView tvAiGeneratedAudio;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvPlayHeadCurrentTime;

  @NonNull
  public final TextView tvPlayHeadTotalTime;

  @NonNull
  public final TextView tvSpeed;

  public AudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayingState, @Nullable ConstraintLayout clProgressBar,
      @NonNull ConstraintLayout clReadyState, @NonNull ConstraintLayout clTtsPlayer,
      @NonNull ImageView ivBackward, @NonNull ImageView ivForward, @NonNull ProgressBar ivLoading,
      @NonNull LinearLayout llErrorMessage, @NonNull LinearLayout llSeek,
      @NonNull ImageView playPauseButton, @NonNull LinearLayout playerContainerLayout,
      @NonNull RelativeLayout rlPlayPause, @Nullable SeekBar seekSlider,
      @NonNull TextView tvAiGeneratedAudio, @NonNull TextView tvDuration,
      @NonNull TextView tvIndicator, @NonNull TextView tvPlayHeadCurrentTime,
      @NonNull TextView tvPlayHeadTotalTime, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.clPlayingState = clPlayingState;
    this.clProgressBar = clProgressBar;
    this.clReadyState = clReadyState;
    this.clTtsPlayer = clTtsPlayer;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.ivLoading = ivLoading;
    this.llErrorMessage = llErrorMessage;
    this.llSeek = llSeek;
    this.playPauseButton = playPauseButton;
    this.playerContainerLayout = playerContainerLayout;
    this.rlPlayPause = rlPlayPause;
    this.seekSlider = seekSlider;
    this.tvAiGeneratedAudio = tvAiGeneratedAudio;
    this.tvDuration = tvDuration;
    this.tvIndicator = tvIndicator;
    this.tvPlayHeadCurrentTime = tvPlayHeadCurrentTime;
    this.tvPlayHeadTotalTime = tvPlayHeadTotalTime;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AudioPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the error names the exact missing
    // view; optional lookups leave it unchanged because they never break.
    int id;
    missingId: {
      // Lookups run top to bottom, so if several required views are missing only the first one in
      // this order is reported.
      id = R.id.cl_playing_state;
      ConstraintLayout clPlayingState = ViewBindings.findChildViewById(rootView, id);
      if (clPlayingState == null) {
        break missingId;
      }

      // Optional: no id assignment and no break, so absence only yields a null field.
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView,
          R.id.cl_progress_bar);

      id = R.id.cl_ready_state;
      ConstraintLayout clReadyState = ViewBindings.findChildViewById(rootView, id);
      if (clReadyState == null) {
        break missingId;
      }

      id = R.id.cl_tts_player;
      ConstraintLayout clTtsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clTtsPlayer == null) {
        break missingId;
      }

      id = R.id.iv_backward;
      ImageView ivBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_error_message;
      LinearLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_seek;
      LinearLayout llSeek = ViewBindings.findChildViewById(rootView, id);
      if (llSeek == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_container_layout;
      LinearLayout playerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerContainerLayout == null) {
        break missingId;
      }

      id = R.id.rl_play_pause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      // Also optional; a layout without seek_slider still binds successfully.
      SeekBar seekSlider = ViewBindings.findChildViewById(rootView, R.id.seek_slider);

      id = R.id.tv_ai_generated_audio;
      TextView tvAiGeneratedAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGeneratedAudio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_play_head_current_time;
      TextView tvPlayHeadCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHeadCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_play_head_total_time;
      TextView tvPlayHeadTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHeadTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a ConstraintLayout; it runs
      // only after every required lookup has succeeded.
      return new AudioPlayerBinding((ConstraintLayout) rootView, clPlayingState, clProgressBar,
          clReadyState, clTtsPlayer, ivBackward, ivForward, ivLoading, llErrorMessage, llSeek,
          playPauseButton, playerContainerLayout, rlPlayPause, seekSlider, tvAiGeneratedAudio,
          tvDuration, tvIndicator, tvPlayHeadCurrentTime, tvPlayHeadTotalTime, tvSpeed);
    }
    // Reached only by break; getResourceName expands id to a "package:type/name" string, e.g. a
    // missing tv_speed ends the message with "<package>:id/tv_speed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
