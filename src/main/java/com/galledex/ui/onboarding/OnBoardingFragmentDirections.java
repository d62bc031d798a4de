/*
 * Builds the onboarding screen's two exits. openMain carries no arguments. openDefaultSignIn
 * carries a PendingAction that the sign-in graph reads from the Bundle under "pending_action". A
 * null action is refused when the directions object is created, not later when navigation reads
 * it.
 */
package com.galledex.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sg.mc.android.itoday.R;
import com.galledex.ui.PendingAction;

public class OnBoardingFragmentDirections {
  private OnBoardingFragmentDirections() {
  }

  public static NavDirections openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }

  public static OpenDefaultSignIn openDefaultSignIn(@NonNull PendingAction pendingAction) {
    return new OpenDefaultSignIn(pendingAction);
  }

  /**
   * Opens the sign-in graph with a non-null PendingAction under "pending_action".
   */
  public static class OpenDefaultSignIn implements NavDirections {
    private final PendingAction pendingAction;

    private OpenDefaultSignIn(@NonNull PendingAction pendingAction) {
      // The @NonNull annotation alone does not stop a null at runtime, so the constructor checks
      // it explicitly.
      if (pendingAction == null) {
        throw new IllegalArgumentException("Argument \"pending_action\" is marked as non-null but was passed a null value.");
      }
      this.pendingAction = pendingAction;
    }

    @NonNull
    public PendingAction getPendingAction() {
      return pendingAction;
    }

    @Override
    public int getActionId() {
      return R.id.openDefaultSignIn;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key must match the sign-in destination's argument name. A new Bundle is built on every
      // call.
      __result.putParcelable("pending_action", pendingAction);
      return __result;
    }
  }
}
