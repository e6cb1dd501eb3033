/*
 * Invoking this object builds a new EnumNameSerializer for BannerPosition on each call.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark

import com.sytaria.hiyoko.shared.domain.EnumNameSerializer

/**
 * Builds BannerPosition's serializer.
 */
object BannerPositionDescriptor : () -> EnumNameSerializer<BannerPosition> {
    override fun invoke() = EnumNameSerializer("BannerPosition", BannerPosition.values())
}
