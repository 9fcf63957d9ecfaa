/*
 * Drives the phone's request and reply bodies and remote configs through Json.Default, which
 * leaves out properties equal to their defaults. FULL checks that a value with every property set
 * survives encoding and then decoding. AT_DEFAULTS pins the exact JSON of default values in both
 * directions. Further tests cover missing required fields, nested entitlement decoding with
 * defaults filled in, the choice of access policy, and empty or full config objects. Each table
 * row pairs a raw KSerializer with its values, so one loop serves every type.
 */
package com.lordevia.android.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import unnamed.FreeAccessPolicy;
import unnamed.FullAccessPolicy;
import unnamed.TripPassPendingPolicy;

/** The phone's server bodies and remote configs through kotlinx.serialization's JSON format. */
public class PhoneServerBodiesTest {
    /**
     * Json.Default keeps encodeDefaults off, which is what lets valuesAtDefaultsAreLeftOut expect
     * "{}" for all-default bodies.
     */
    private static final Json JSON = Json.Default;

    /**
     * Only active, freeRemaining and tripPassPending vary. The other values are fixed, including
     * the 1800000000000L that accessPolicyFollowsActiveThenTripPass expects inside
     * TripPassPendingPolicy.
     */
    private static EntitlementState entitlement(boolean active, int freeRemaining, boolean tripPassPending) {
        return new EntitlementState(active, "paid", "plan-1", 1700000000000L, 600, 60, 30, freeRemaining, 5000,
                "REF1", "https://r.example/x", "BY2", 3, 4, 5, tripPassPending, 1800000000000L, 30);
    }

    /**
     * Shared by FULL and by the remote-config test, which decodes the same plan from written-out
     * JSON.
     */
    private static final PaywallPlanConfig PLAN = new PaywallPlanConfig("p", "prod", "base", "offer", "Monthly",
            "$4.99/mo", "note", "was $9.99", "-50%", 3, false);

    /** One full value per body, every element away from its default. */
    private static final Object[][] FULL = {
        {SessionKeys$ClaimCodeReq.Companion.serializer(), new SessionKeys$ClaimCodeReq("CODE", "utm")},
        {SessionKeys$PaywallEventReq.Companion.serializer(), new SessionKeys$PaywallEventReq(2047, "view", "prod", "why", "2", "home", true, false, true, false, "utm")},
        {SessionKeys$PaywallReply.Companion.serializer(), new SessionKeys$PaywallReply(31, false, 30, entitlement(true, 10, false), new PaywallConfig(), "oops")},
        {SessionKeys$PaywallReq.Companion.serializer(), new SessionKeys$PaywallReq(15, true, true, "step3", "utm")},
        {SessionKeys$PushTokenReq.Companion.serializer(), new SessionKeys$PushTokenReq(3, "tok", "apns")},
        {SessionKeys$SupportEmailReq.Companion.serializer(), new SessionKeys$SupportEmailReq("a@b.example")},
        {SessionKeys$SupportReq.Companion.serializer(), new SessionKeys$SupportReq(127, "help", "a@b.example", "billing", "talk", "1.0.5", "wifi", "E1")},
        {SessionKeys$TokenReply.Companion.serializer(), new SessionKeys$TokenReply(511, "key", 3600L, 900, 1200, true, 60, entitlement(false, -5, true), new PaywallConfig(), "err")},
        {SessionKeys$TtsTokenReply.Companion.serializer(), new SessionKeys$TtsTokenReply(15, "key", 60L, "wss://x.example", "Eve")},
        {SessionKeys$UsageReq.Companion.serializer(), new SessionKeys$UsageReq("s1", 90, 120, "utm", 42, 80)},
        {SessionKeys$VerifyReq.Companion.serializer(), new SessionKeys$VerifyReq(15, "app_store", "prod", "ptok", "utm")},
        {EntitlementState.Companion.serializer(), entitlement(true, 0, true)},
        {TrialStepConfig.Companion.serializer(), new TrialStepConfig("Day 1", "Try", "Detail")},
        {Day0GateConfig.Companion.serializer(), new Day0GateConfig(31, "gate", false, 30, 20, false)},
        {ExitOfferConfig.Companion.serializer(), new ExitOfferConfig(false, "Eb", "Hl", "Sh", "Yes", "Invite", PLAN)},
    };

    /** Values at their defaults (required elements given) and the only JSON they may write. */
    private static final Object[][] AT_DEFAULTS = {
        {SessionKeys$ClaimCodeReq.Companion.serializer(), new SessionKeys$ClaimCodeReq(1, "C", null), "{\"code\":\"C\"}"},
        {SessionKeys$PaywallEventReq.Companion.serializer(), new SessionKeys$PaywallEventReq(1, "e", null, null, null, null, null, null, null, null, null), "{\"event\":\"e\"}"},
        {SessionKeys$PaywallReply.Companion.serializer(), new SessionKeys$PaywallReply(0, false, 0, null, null, null), "{}"},
        {SessionKeys$PaywallReq.Companion.serializer(), new SessionKeys$PaywallReq(0, false, false, null, null), "{}"},
        {SessionKeys$PaywallReq.Companion.serializer(), new SessionKeys$PaywallReq(5, "step", "utm", true), "{\"installReferrer\":\"utm\"}"},
        {SessionKeys$PushTokenReq.Companion.serializer(), new SessionKeys$PushTokenReq("t"), "{\"token\":\"t\"}"},
        {SessionKeys$SupportReq.Companion.serializer(), new SessionKeys$SupportReq(1, "m", null, null, null, null, null, null), "{\"message\":\"m\"}"},
        {SessionKeys$TokenReply.Companion.serializer(), new SessionKeys$TokenReply(0, null, 0L, 0, 0, false, 0, null, null, null), "{}"},
        {SessionKeys$TtsTokenReply.Companion.serializer(), new SessionKeys$TtsTokenReply(0, null, 0L, null, null), "{}"},
        {SessionKeys$UsageReq.Companion.serializer(), new SessionKeys$UsageReq(51, "s", 1, 0, null, 2, 3), "{\"sessionId\":\"s\",\"seconds\":1,\"wordCount\":2,\"spokenSeconds\":3}"},
        {SessionKeys$VerifyReq.Companion.serializer(), new SessionKeys$VerifyReq("p", "t", null), "{\"productId\":\"p\",\"purchaseToken\":\"t\"}"},
        {EntitlementState.Companion.serializer(), new EntitlementState(0, true, null, null, 0L, 0, 0, 0, 0, 0, null, null, null, 0, 0, 0, false, 0L, 0), "{}"},
        {TrialStepConfig.Companion.serializer(), new TrialStepConfig("", ""), "{}"},
        {Day0GateConfig.Companion.serializer(), new Day0GateConfig(0, null, false, 0, 0, false), "{}"},
        {ExitOfferConfig.Companion.serializer(), new ExitOfferConfig(), "{}"},
    };

    @Test
    public void everyBodyRoundTripsThroughJson() {
        // FULL sets every property away from its default, so the encoded JSON carries every field
        // and each one is checked on the way back.
        for (Object[] row : FULL) {
            // The raw type is used because the table mixes serializers of different types; row[1]
            // matches row[0] by construction.
            KSerializer ser = (KSerializer) row[0];
            String text = JSON.encodeToString(ser, row[1]);
            // The JSON text is the failure message, and the comparison relies on the value types'
            // equals covering all properties.
            assertEquals(text, row[1], JSON.decodeFromString(ser, text));
        }
    }

    @Test
    public void valuesAtDefaultsAreLeftOut() {
        for (Object[] row : AT_DEFAULTS) {
            KSerializer ser = (KSerializer) row[0];
            // This is an exact string match, so a default-valued property written out, or a
            // different property order, fails here.
            assertEquals(row[2], JSON.encodeToString(ser, row[1]));
            // Decoding the expected JSON must give the value back, so the defaults used when
            // decoding agree with the ones used when leaving properties out.
            assertEquals(row[1], JSON.decodeFromString(ser, (String) row[2]));
        }
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        // Each row holds a serializer, JSON missing required properties, and the missing names as
        // the exception's list prints them; UsageReq reports two, in the order shown.
        Object[][] rows = {
            {SessionKeys$ClaimCodeReq.Companion.serializer(), "{}", "[code]"},
            {SessionKeys$PaywallEventReq.Companion.serializer(), "{\"productId\":\"p\"}", "[event]"},
            {SessionKeys$PushTokenReq.Companion.serializer(), "{\"platform\":\"fcm\"}", "[token]"},
            {SessionKeys$SupportEmailReq.Companion.serializer(), "{}", "[contactEmail]"},
            {SessionKeys$SupportReq.Companion.serializer(), "{\"category\":\"c\"}", "[message]"},
            {SessionKeys$UsageReq.Companion.serializer(), "{\"sessionId\":\"s\",\"seconds\":1}", "[wordCount, spokenSeconds]"},
            {SessionKeys$VerifyReq.Companion.serializer(), "{\"productId\":\"p\"}", "[purchaseToken]"},
        };
        for (Object[] row : rows) {
            try {
                JSON.decodeFromString((KSerializer) row[0], (String) row[1]);
                // Reached only if decoding succeeded; fail throws an AssertionError, which the
                // catch below does not take.
                fail("decoded " + row[1]);
            } catch (MissingFieldException e) {
                // The list's toString gives the bracketed form, e.g. [wordCount, spokenSeconds].
                assertEquals(row[2], e.getMissingFields().toString());
            }
        }
    }

    @Test
    public void replyWithNestedEntitlementDecodes() {
        // The reply's JSON uses the snake_case names api_key and max_session_seconds for apiKey
        // and maxSessionSeconds, and the nested entitlement supplies only four properties.
        SessionKeys$TokenReply reply = (SessionKeys$TokenReply) JSON.decodeFromString(SessionKeys$TokenReply.Companion.serializer(),
                "{\"api_key\":\"k\",\"max_session_seconds\":600,\"entitlement\":{\"active\":true,\"planId\":\"yearly\","
                        + "\"tripPassPending\":true,\"tripPassActivateByMs\":99},\"paywall\":{}}");
        assertEquals("k", reply.apiKey);
        assertEquals(600, reply.maxSessionSeconds);
        // Every entitlement property absent from the JSON takes its default, while the four given
        // ones (active, planId, tripPassPending, tripPassActivateByMs) appear as sent.
        assertEquals(new EntitlementState(true, "free", "yearly", 0L, 180, 0, 0, 180, 108000, "", "https://referral.example",
                null, 0, 0, 0, true, 99L, 14), reply.entitlement);
        SessionKeys$PaywallReply paywallReply = (SessionKeys$PaywallReply) JSON.decodeFromString(
                SessionKeys$PaywallReply.Companion.serializer(), "{\"bonusSeconds\":60,\"entitlement\":{\"freeRemainingSeconds\":-3}}");
        // ok is absent from the JSON yet reads true, so its decoding default is true.
        assertEquals(true, paywallReply.ok);
        // A negative remaining balance is kept as sent; decoding does no clamping.
        assertEquals(-3, paywallReply.entitlement.freeRemainingSeconds);
    }

    @Test
    public void accessPolicyFollowsActiveThenTripPass() {
        // Inactive takes precedence over a pending trip pass, and the negative balance -30 becomes
        // 0 in FreeAccessPolicy.
        assertEquals(new FreeAccessPolicy(0), entitlement(false, -30, true).accessPolicy());
        assertEquals(new FreeAccessPolicy(120), entitlement(false, 120, false).accessPolicy());
        // Active with a pending trip pass yields TripPassPendingPolicy carrying the entitlement's
        // 1800000000000L.
        assertEquals(new TripPassPendingPolicy(1800000000000L), entitlement(true, 0, true).accessPolicy());
        // Active without a pending pass gives the FullAccessPolicy singleton, whatever the
        // balance.
        assertSame(FullAccessPolicy.INSTANCE, entitlement(true, -30, false).accessPolicy());
    }

    @Test
    public void remoteConfigsDecodeFromEmptyAndFullObjects() {
        assertEquals(new TrialStepConfig("", "", ""), JSON.decodeFromString(TrialStepConfig.Companion.serializer(), "{}"));
        assertEquals(new TrialStepConfig("2", "T", "D"),
                JSON.decodeFromString(TrialStepConfig.Companion.serializer(), "{\"day\":\"2\",\"title\":\"T\",\"detail\":\"D\"}"));
        // An empty object yields mode legacy, showAfterOnboarding true, 45 demo seconds, 0
        // fallback seconds and exitSaveOnDay0 true, as the next line's named JSON fields show by
        // position.
        assertEquals(new Day0GateConfig(31, "legacy", true, 45, 0, true), JSON.decodeFromString(Day0GateConfig.Companion.serializer(), "{}"));
        assertEquals(new Day0GateConfig(31, "strict", false, 10, 90, false), JSON.decodeFromString(Day0GateConfig.Companion.serializer(),
                "{\"mode\":\"strict\",\"showAfterOnboarding\":false,\"onboardingDemoSeconds\":10,\"fallbackFreeSeconds\":90,\"exitSaveOnDay0\":false}"));
        ExitOfferConfig empty = (ExitOfferConfig) JSON.decodeFromString(ExitOfferConfig.Companion.serializer(), "{}");
        // The no-argument ExitOfferConfig equals the "{}" decode, and its plan defaults to the
        // yearly offer asserted next.
        assertEquals(new ExitOfferConfig(), empty);
        assertEquals(new PaywallPlanConfig("hey_yearly_save", "hey_yearly_save", "yearly-save", "free-trial-7d", "Yearly",
                "$29.99/yr", null, "was $59.99/yr", "50% OFF", 7, true), empty.plan);
        assertEquals(new ExitOfferConfig(false, "Eb", "Hl", "Sh", "Yes", "Invite", PLAN), JSON.decodeFromString(ExitOfferConfig.Companion.serializer(),
                "{\"enabled\":false,\"eyebrow\":\"Eb\",\"headline\":\"Hl\",\"subhead\":\"Sh\",\"ctaAccept\":\"Yes\",\"ctaInvite\":\"Invite\","
                        + "\"plan\":{\"id\":\"p\",\"productId\":\"prod\",\"basePlanId\":\"base\",\"offerId\":\"offer\",\"title\":\"Monthly\","
                        + "\"price\":\"$4.99/mo\",\"priceNote\":\"note\",\"strikePrice\":\"was $9.99\",\"badge\":\"-50%\",\"trialDays\":3,\"highlighted\":false}}"));
    }
}
