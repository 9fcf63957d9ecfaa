package com.lordevia.android.phone

import kotlinx.serialization.Serializable

/**
 * One plan a paywall offers. ExitOfferConfig builds its default plan from all eleven values; the
 * property names are inferred from those values (the compiled callers keep only their order).
 */
@Serializable
data class PaywallPlanConfig(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val basePlanId: String,
    @JvmField val offerId: String,
    @JvmField val title: String,
    @JvmField val price: String,
    @JvmField val priceNote: String?,
    @JvmField val strikePrice: String,
    @JvmField val badge: String,
    @JvmField val trialDays: Int,
    @JvmField val highlighted: Boolean,
)
