package com.lordevia.android.phone

import kotlinx.serialization.Serializable

/**
 * One plan a paywall offers. ExitOfferConfig builds its default plan with the values below; the
 * property names are inferred from those values (the compiled callers keep only their order).
 */
@Serializable
data class PaywallPlanConfig(
    @JvmField val id: String = "hey_yearly_save",
    @JvmField val productId: String = "hey_yearly_save",
    @JvmField val basePlanId: String = "yearly-save",
    @JvmField val offerId: String = "free-trial-7d",
    @JvmField val title: String = "Yearly",
    @JvmField val price: String = "$29.99/yr",
    @JvmField val priceNote: String? = null,
    @JvmField val strikePrice: String = "was $59.99/yr",
    @JvmField val badge: String = "50% OFF",
    @JvmField val trialDays: Int = 7,
    @JvmField val highlighted: Boolean = true,
)
