package com.galledex.model

import app.api.model.UserReward

/**
 * The rewards screen's name for the user that UserMeRewards carries.
 */
typealias MeRewardUser = UserReward
