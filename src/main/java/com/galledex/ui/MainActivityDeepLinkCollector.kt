package com.galledex.ui

import androidx.navigation.Navigation
import com.sg.mc.android.itoday.R
import com.galledex.model.AppInfo
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityDeepLinkCollector<T>(private val activity: MainActivity) : FlowCollector<Pair<DeepLinkInfo, AppInfo>>{
  override suspend fun emit(value: Pair<DeepLinkInfo, AppInfo>) {
    // Returns to mainFragment first, and keeps it on the stack because inclusive is false. Only
    // then is the deep link recorded and handed to MainFragment, which opens it.
    if (Navigation.findNavController(activity, activity.binding.fmContainer.id).currentDestination?.id != R.id.mainFragment) {
      Navigation.findNavController(activity, activity.binding.fmContainer.id).popBackStack(R.id.mainFragment, false)
    }
    activity.currentDeeplinkInfo = value.first
    activity.navigationViewModel.mainDeepLink.emit(value)
  }
}
