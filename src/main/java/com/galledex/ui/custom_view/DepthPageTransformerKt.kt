package com.galledex.ui.custom_view
