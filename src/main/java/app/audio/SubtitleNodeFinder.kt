package app.audio

import android.content.Context
import android.os.SystemClock
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.lordevia.android.shared.WatchCommand
import kotlinx.coroutines.tasks.await
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds Wear OS nodes that advertise a capability and sends messages to them.
 *
 * Non-empty lookups are cached for a short time, keyed by capability.
 */
object SubtitleNodeFinder {

    /**
     * Each value is the elapsedRealtime of the lookup paired with the node IDs it found, so
     * wall-clock changes do not affect expiry.
     */
    val cache = ConcurrentHashMap<String, Pair<Long, Set<String>>>()
    private const val CACHE_DURATION_MS = 10_000L

    /**
     * Returns the set of node IDs that advertise the given [capability], or every connected
     * node when none do or the lookup fails.
     * Returns empty set if no nodes are found.
     */
    suspend fun findNodesWithCapability(context: Context, capability: String): Set<String> {
        val now = SystemClock.elapsedRealtime()

        // Check cache first
        cache[capability]?.let { cached ->
            if (now - cached.first < CACHE_DURATION_MS) {
                // An entry younger than 10 s is returned without calling any Wearable client.
                return cached.second
            }
        }

        // Try the targeted capability lookup first; if it finds nothing, take every connected node.
        val nodes: Set<Node> = runCatching {
            // FILTER_REACHABLE keeps only nodes that can be reached now.
            val capabilityNodes = Wearable
                .getCapabilityClient(context)
                .getCapability(capability, CapabilityClient.FILTER_REACHABLE)
                .await()
                .nodes
            if (capabilityNodes.isNotEmpty()) {
                capabilityNodes
            } else {
                Wearable.getNodeClient(context).connectedNodes.await().toSet()
            }
        }.getOrElse {
            // The lookup threw: try the connected-nodes sweep on its own.
            runCatching { Wearable.getNodeClient(context).connectedNodes.await().toSet() }
                .getOrDefault(emptySet())
        }

        // Only node IDs are kept, and a HashSet holds each ID once.
        val resolved = nodes.mapTo(HashSet()) { it.id }

        // Update cache only when we have a real node set
        if (resolved.isNotEmpty()) {
            // Empty results are never cached, so the next call looks the nodes up again.
            cache[capability] = Pair(now, resolved)
        }
        return resolved
    }

    /**
     * Sends a [WatchCommand], encoded as JSON, to the phone on `/subtitles/command`.
     *
     * Returns the number of nodes the message was delivered to (0 when no phone is reachable).
     */
    suspend fun sendCommand(context: Context, command: WatchCommand): Int {
        val bytes = JsonPrinterConfig.json.encodeToString(WatchCommand.`$serializer`.INSTANCE, command)
            .toByteArray(Charsets.UTF_8)
        // Nodes are looked up and cached under the subtitles_phone_engine capability.
        return sendToNodes(context, "subtitles_phone_engine", "/subtitles/command", bytes)
    }

    /**
     * Sends [data] on [path] to every node found for [capability] and returns how many
     * sends succeeded.
     */
    suspend fun sendToNodes(context: Context, capability: String, path: String, data: ByteArray): Int {
        val nodes = findNodesWithCapability(context, capability)
        // With no nodes, return 0 without creating a message client.
        if (nodes.isEmpty()) return 0
        val client = Wearable.getMessageClient(context)
        var delivered = 0
        for (nodeId in nodes) {
            // Sends run one at a time. A failure on one node does not stop the others, and only
            // successes are counted.
            runCatching { client.sendMessage(nodeId, path, data).await() }
                .onSuccess { delivered++ }
                .onFailure {
                    // Drop the cached nodes so the next send looks them up again.
                    cache.remove(capability)
                }
        }
        return delivered
    }
}
