package com.renvovia.android.domain.home

import com.renvovia.android.domain.home.dto.HomeDto

/** Home page data together with the type of the source it came from. */
internal class HomeDataHolder(val data: HomeDto?, val type: Int)
