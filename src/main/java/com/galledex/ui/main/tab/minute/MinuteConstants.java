/*
 * An empty final class that declares no constants or other members.
 */
package com.galledex.ui.main.tab.minute;

public final class MinuteConstants {
}
