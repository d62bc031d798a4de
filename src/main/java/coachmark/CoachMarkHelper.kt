package coachmark

import android.view.View

/**
 * Coach marks over a screen's first view. The home pager asks for them once its pages are set up;
 * this version of the app shows its hints as tooltips instead (TOOLTIP and BalloonTooltip), so
 * no coach mark is drawn here.
 */
object CoachMarkHelper {
    fun coachMarks(view: View) = Unit
}
