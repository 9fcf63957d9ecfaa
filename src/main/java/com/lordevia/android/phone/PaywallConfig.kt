package com.lordevia.android.phone

import kotlinx.serialization.Serializable

/**
 * The `paywall` object of SessionKeys.TokenReply and SessionKeys.PaywallReply. Nothing in the code
 * reads a field of it, so it declares none; any two are equal.
 */
@Serializable
class PaywallConfig {
    override fun equals(other: Any?): Boolean = other is PaywallConfig

    override fun hashCode(): Int = 0

    override fun toString(): String = "PaywallConfig()"
}
