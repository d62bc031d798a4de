package com.galledex.ui.main.tab.home.section_landing

// Maps every joined item to ","
internal val PlayVideoSeparator: (String) -> CharSequence = { "," }
