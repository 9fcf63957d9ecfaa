package unnamed

/**
 * What EntitlementState.accessPolicy() grants: free seconds, a trip pass waiting for activation, or
 * full access.
 */
sealed interface AccessPolicy

/** Not entitled: the free seconds left (accessPolicy never passes less than 0). */
data class FreeAccessPolicy(@JvmField val remainingSeconds: Int) : AccessPolicy

/** Entitled through a trip pass that still waits to be activated, by the given time in ms. */
data class TripPassPendingPolicy(@JvmField val activateByMs: Long) : AccessPolicy

/** Entitled without limit. */
data object FullAccessPolicy : AccessPolicy
