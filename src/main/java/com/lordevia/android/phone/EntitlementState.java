/*
 * Holds an entitlement snapshot: paid status and plan, free and fair-use seconds, referral data,
 * support and paywall counters, and trip pass state, plus its kotlinx.serialization codec.
 * Decoding records which of the eighteen fields arrived in a bit mask, and the masked constructor
 * gives every absent field its default. Encoding skips a field whose value equals that same
 * default unless output.y(desc) holds. accessPolicy turns the snapshot into one of three policies,
 * and copy$default builds a changed copy through the plain constructor.
 */
package com.lordevia.android.phone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AccessPolicy;
import unnamed.FreeAccessPolicy;
import unnamed.FullAccessPolicy;
import unnamed.TripPassPendingPolicy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EntitlementState {
   public static final EntitlementState.Companion Companion = new EntitlementState.Companion();
   public final boolean active;
   public final String status;
   public final String planId;
   public final long expiresAtMs;
   public final int freeLimitSeconds;
   public final int bonusFreeSeconds;
   public final int freeUsedSeconds;
   /**
    * This value is never range-checked here and can be below zero; accessPolicy clamps it to 0
    * before it builds the free policy.
    */
   public final int freeRemainingSeconds;
   public final int fairUseRemainingSeconds;
   public final String referralCode;
   public final String referralUrl;
   public final String referredByCode;
   public final int referralsRewarded;
   public final int supportUnreadCount;
   public final int paywallViews;
   /**
    * Read by accessPolicy only when active is true.
    */
   public final boolean tripPassPending;
   public final long tripPassActivateByMs;
   public final int tripPassDays;

   /**
    * Stores every argument as given, with no defaults; copy$default builds its result through this
    * constructor.
    */
   public EntitlementState(boolean active, String status, String planId, long expiresAtMs, int freeLimitSeconds, int bonusFreeSeconds, int freeUsedSeconds, int freeRemainingSeconds, int fairUseRemainingSeconds, String referralCode, String referralUrl, String referredByCode, int referralsRewarded, int supportUnreadCount, int paywallViews, boolean tripPassPending, long tripPassActivateByMs, int tripPassDays) {
      this.active = active;
      this.status = status;
      this.planId = planId;
      this.expiresAtMs = expiresAtMs;
      this.freeLimitSeconds = freeLimitSeconds;
      this.bonusFreeSeconds = bonusFreeSeconds;
      this.freeUsedSeconds = freeUsedSeconds;
      this.freeRemainingSeconds = freeRemainingSeconds;
      this.fairUseRemainingSeconds = fairUseRemainingSeconds;
      this.referralCode = referralCode;
      this.referralUrl = referralUrl;
      this.referredByCode = referredByCode;
      this.referralsRewarded = referralsRewarded;
      this.supportUnreadCount = supportUnreadCount;
      this.paywallViews = paywallViews;
      this.tripPassPending = tripPassPending;
      this.tripPassActivateByMs = tripPassActivateByMs;
      this.tripPassDays = tripPassDays;
   }

   // Each bit of seen marks a field that was read; missing fields take their defaults.
   public EntitlementState(int seen, boolean active, String status, String planId, long expiresAtMs, int freeLimitSeconds, int bonusFreeSeconds, int freeUsedSeconds, int freeRemainingSeconds, int fairUseRemainingSeconds, String referralCode, String referralUrl, String referredByCode, int referralsRewarded, int supportUnreadCount, int paywallViews, boolean tripPassPending, long tripPassActivateByMs, int tripPassDays) {
      // Bit n matches descriptor index n, running from active at 1 up to tripPassDays at 131072.
      // Example: seen 5 (bits 1 and 4) keeps active and planId, and every other field takes its
      // default, such as status free, 180 free limit and free remaining seconds, and 14 trip pass
      // days. Passing 262143, all eighteen bits, keeps every argument.
      if ((seen & 1) == 0) {
         this.active = false;
      } else {
         this.active = active;
      }

      if ((seen & 2) == 0) {
         this.status = "free";
      } else {
         this.status = status;
      }

      if ((seen & 4) == 0) {
         this.planId = null;
      } else {
         this.planId = planId;
      }

      if ((seen & 8) == 0) {
         this.expiresAtMs = 0L;
      } else {
         this.expiresAtMs = expiresAtMs;
      }

      if ((seen & 16) == 0) {
         this.freeLimitSeconds = 180;
      } else {
         this.freeLimitSeconds = freeLimitSeconds;
      }

      if ((seen & 32) == 0) {
         this.bonusFreeSeconds = 0;
      } else {
         this.bonusFreeSeconds = bonusFreeSeconds;
      }

      if ((seen & 64) == 0) {
         this.freeUsedSeconds = 0;
      } else {
         this.freeUsedSeconds = freeUsedSeconds;
      }

      if ((seen & 128) == 0) {
         this.freeRemainingSeconds = 180;
      } else {
         this.freeRemainingSeconds = freeRemainingSeconds;
      }

      if ((seen & 256) == 0) {
         this.fairUseRemainingSeconds = 108000;
      } else {
         this.fairUseRemainingSeconds = fairUseRemainingSeconds;
      }

      if ((seen & 512) == 0) {
         this.referralCode = "";
      } else {
         this.referralCode = referralCode;
      }

      // This default must equal the one serialize compares against at index 10.
      if ((seen & 1024) == 0) {
         this.referralUrl = "https://referral.example";
      } else {
         this.referralUrl = referralUrl;
      }

      if ((seen & 2048) == 0) {
         this.referredByCode = null;
      } else {
         this.referredByCode = referredByCode;
      }

      if ((seen & 4096) == 0) {
         this.referralsRewarded = 0;
      } else {
         this.referralsRewarded = referralsRewarded;
      }

      if ((seen & 8192) == 0) {
         this.supportUnreadCount = 0;
      } else {
         this.supportUnreadCount = supportUnreadCount;
      }

      if ((seen & 16384) == 0) {
         this.paywallViews = 0;
      } else {
         this.paywallViews = paywallViews;
      }

      if ((seen & 32768) == 0) {
         this.tripPassPending = false;
      } else {
         this.tripPassPending = tripPassPending;
      }

      if ((65536 & seen) == 0) {
         this.tripPassActivateByMs = 0L;
      } else {
         this.tripPassActivateByMs = tripPassActivateByMs;
      }

      if ((131072 & seen) == 0) {
         this.tripPassDays = 14;
      } else {
         this.tripPassDays = tripPassDays;
      }

   }

   // Copies state; bits of mask keep the current free remaining seconds, unread count and paywall views,
   // otherwise the first two become 0 and paywall views take the given value.
   public static EntitlementState copy$default(EntitlementState state, int paywallViews, int mask) {
      // Every field outside the three masked ones is copied unchanged. Example: mask 8320 (128
      // plus 8192) with paywallViews 5 keeps freeRemainingSeconds and supportUnreadCount and sets
      // paywallViews to 5. Mask 0 zeroes both of those counts and also sets paywallViews to 5. The
      // mask bits reuse the seen-bit values of those three fields.
      boolean active = state.active;
      String status = state.status;
      String planId = state.planId;
      long expiresAtMs = state.expiresAtMs;
      int freeLimitSeconds = state.freeLimitSeconds;
      int bonusFreeSeconds = state.bonusFreeSeconds;
      int freeUsedSeconds = state.freeUsedSeconds;
      int freeRemainingSeconds = (mask & 128) != 0 ? state.freeRemainingSeconds : 0;
      int fairUseRemainingSeconds = state.fairUseRemainingSeconds;
      String referralCode = state.referralCode;
      String referralUrl = state.referralUrl;
      String referredByCode = state.referredByCode;
      int referralsRewarded = state.referralsRewarded;
      int supportUnreadCount = (mask & 8192) != 0 ? state.supportUnreadCount : 0;
      int views = (mask & 16384) != 0 ? state.paywallViews : paywallViews;
      boolean tripPassPending = state.tripPassPending;
      long tripPassActivateByMs = state.tripPassActivateByMs;
      int tripPassDays = state.tripPassDays;
      return new EntitlementState(active, status, planId, expiresAtMs, freeLimitSeconds, bonusFreeSeconds, freeUsedSeconds, freeRemainingSeconds, fairUseRemainingSeconds, referralCode, referralUrl, referredByCode, referralsRewarded, supportUnreadCount, views, tripPassPending, tripPassActivateByMs, tripPassDays);
   }

   public final AccessPolicy accessPolicy() {
      AccessPolicy policy;
      // active is checked first, so tripPassPending has no effect while the state is inactive.
      // Example: inactive with freeRemainingSeconds -30 gives a free policy with 0, and with 120
      // gives 120. Active and pending gives the trip pass policy carrying the activate-by time.
      // Active and not pending returns the shared FullAccessPolicy instance.
      if (!this.active) {
         policy = new FreeAccessPolicy(this.freeRemainingSeconds >= 0 ? this.freeRemainingSeconds : 0);
      } else if (this.tripPassPending) {
         policy = new TripPassPendingPolicy(this.tripPassActivateByMs);
      } else {
         policy = FullAccessPolicy.INSTANCE;
      }

      return policy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EntitlementState)) {
         return false;
      } else {
         EntitlementState that = (EntitlementState)other;
         // Compares all eighteen fields in declaration order, with string fields, including the
         // nullable planId and referredByCode, going through sx0.k. Keep this list in step with
         // hashCode.
         if (this.active != that.active) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.planId, that.planId)) {
            return false;
         } else if (this.expiresAtMs != that.expiresAtMs) {
            return false;
         } else if (this.freeLimitSeconds != that.freeLimitSeconds) {
            return false;
         } else if (this.bonusFreeSeconds != that.bonusFreeSeconds) {
            return false;
         } else if (this.freeUsedSeconds != that.freeUsedSeconds) {
            return false;
         } else if (this.freeRemainingSeconds != that.freeRemainingSeconds) {
            return false;
         } else if (this.fairUseRemainingSeconds != that.fairUseRemainingSeconds) {
            return false;
         } else if (!Intrinsics.areEqual(this.referralCode, that.referralCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referralUrl, that.referralUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referredByCode, that.referredByCode)) {
            return false;
         } else if (this.referralsRewarded != that.referralsRewarded) {
            return false;
         } else if (this.supportUnreadCount != that.supportUnreadCount) {
            return false;
         } else if (this.paywallViews != that.paywallViews) {
            return false;
         } else if (this.tripPassPending != that.tripPassPending) {
            return false;
         } else if (this.tripPassActivateByMs != that.tripPassActivateByMs) {
            return false;
         } else {
            return this.tripPassDays == that.tripPassDays;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31; the two nullable strings
      // add 0 when null instead of calling hashCode.
      int result = Boolean.hashCode(this.active) * 31;
      result = (result + this.status.hashCode()) * 31;
      String planId = this.planId;
      result = (result + (planId == null ? 0 : planId.hashCode())) * 31;
      result = (result + Long.hashCode(this.expiresAtMs)) * 31;
      result = (result + Integer.hashCode(this.freeLimitSeconds)) * 31;
      result = (result + Integer.hashCode(this.bonusFreeSeconds)) * 31;
      result = (result + Integer.hashCode(this.freeUsedSeconds)) * 31;
      result = (result + Integer.hashCode(this.freeRemainingSeconds)) * 31;
      result = (result + Integer.hashCode(this.fairUseRemainingSeconds)) * 31;
      result = (result + this.referralCode.hashCode()) * 31;
      result = (result + this.referralUrl.hashCode()) * 31;
      String referredByCode = this.referredByCode;
      result = (result + (referredByCode != null ? referredByCode.hashCode() : 0)) * 31;
      result = (result + Integer.hashCode(this.referralsRewarded)) * 31;
      result = (result + Integer.hashCode(this.supportUnreadCount)) * 31;
      result = ((result + Integer.hashCode(this.paywallViews)) * 31 + Boolean.hashCode(this.tripPassPending)) * 31;
      result = (result + Long.hashCode(this.tripPassActivateByMs)) * 31;
      return Integer.hashCode(this.tripPassDays) + result;
   }

   @Override
   public final String toString() {
      // Lists every field by name in declaration order, and StringBuilder prints a null planId as
      // null.
      StringBuilder builder = new StringBuilder("EntitlementState(active=");
      builder.append(this.active);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", planId=");
      builder.append(this.planId);
      builder.append(", expiresAtMs=");
      builder.append(this.expiresAtMs);
      builder.append(", freeLimitSeconds=").append(this.freeLimitSeconds).append(", bonusFreeSeconds=").append(this.bonusFreeSeconds);
      builder.append(", freeUsedSeconds=").append(this.freeUsedSeconds).append(", freeRemainingSeconds=").append(this.freeRemainingSeconds);
      builder.append(", fairUseRemainingSeconds=");
      builder.append(this.fairUseRemainingSeconds);
      builder.append(", referralCode=");
      builder.append(this.referralCode);
      builder.append(", referralUrl=").append(this.referralUrl).append(", referredByCode=").append(this.referredByCode);
      builder.append(", referralsRewarded=").append(this.referralsRewarded).append(", supportUnreadCount=").append(this.supportUnreadCount);
      return builder.append(", paywallViews=").append(this.paywallViews).append(", tripPassPending=").append(this.tripPassPending)
            .append(", tripPassActivateByMs=").append(this.tripPassActivateByMs).append(", tripPassDays=").append(this.tripPassDays).append(")").toString();
   }

   public static final class Companion {
      /**
       * Always returns the one $serializer instance built in its static block.
       */
      public final KSerializer serializer() {
         return EntitlementState.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final EntitlementState.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         EntitlementState.$serializer instance = new EntitlementState.$serializer();
         INSTANCE = instance;
         // Registers eighteen names in index order 0 to 17, each with true. This order fixes the
         // switch cases in deserialize, the indexes serialize writes, and the seen bit 1 << index
         // of each field.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.EntitlementState", instance, 18);
         desc.addElement("active", true);
         desc.addElement("status", true);
         desc.addElement("planId", true);
         desc.addElement("expiresAtMs", true);
         desc.addElement("freeLimitSeconds", true);
         desc.addElement("bonusFreeSeconds", true);
         desc.addElement("freeUsedSeconds", true);
         desc.addElement("freeRemainingSeconds", true);
         desc.addElement("fairUseRemainingSeconds", true);
         desc.addElement("referralCode", true);
         desc.addElement("referralUrl", true);
         desc.addElement("referredByCode", true);
         desc.addElement("referralsRewarded", true);
         desc.addElement("supportUnreadCount", true);
         desc.addElement("paywallViews", true);
         desc.addElement("tripPassPending", true);
         desc.addElement("tripPassActivateByMs", true);
         desc.addElement("tripPassDays", true);
         descriptor = desc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer string = StringSerializer.INSTANCE;
         // Gives one entry per index in descriptor order. dl.a covers the booleans at 0 and 15,
         // u91.a the longs at 3 and 16, and vw0.a the ints. The plain string entry covers the
         // other strings. cw0.r(string) sits at 2 and 11, the fields that decode through input.p
         // and encode through output.u.
         return new KSerializer[]{BooleanSerializer.INSTANCE, string, BuiltinSerializersKt.getNullable(string), LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, string, string, BuiltinSerializersKt.getNullable(string), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final EntitlementState deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // Placeholder values in these locals never reach the object for an absent field, since
         // the masked constructor replaces them when the seen bit is clear.
         String referredByCode = null;
         int seen = 0;
         boolean active = false;
         int freeLimitSeconds = 0;
         int bonusFreeSeconds = 0;
         int freeUsedSeconds = 0;
         int freeRemainingSeconds = 0;
         int fairUseRemainingSeconds = 0;
         int referralsRewarded = 0;
         int supportUnreadCount = 0;
         int paywallViews = 0;
         boolean tripPassPending = false;
         int tripPassDays = 0;
         String status = null;
         String planId = null;
         String referralCode = null;
         String referralUrl = null;
         long expiresAtMs = 0L;
         long tripPassActivateByMs = 0L;
         boolean reading = true;

         while(reading) {
            // Each index read sets bit 1 << index; -1 ends the loop, and any other index outside 0
            // to 17 throws bx2. A repeated int, long, boolean or plain string field keeps the
            // later value, since it is simply assigned again.
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               active = input.decodeBooleanElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               status = input.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               // Read through input.p rather than input.g, matching the cw0.r entry at index 2,
               // and the local's earlier value is passed in.
               planId = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, planId);
               seen |= 4;
               break;
            case 3:
               expiresAtMs = input.decodeLongElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               freeLimitSeconds = input.decodeIntElement(desc, 4);
               seen |= 16;
               break;
            case 5:
               bonusFreeSeconds = input.decodeIntElement(desc, 5);
               seen |= 32;
               break;
            case 6:
               freeUsedSeconds = input.decodeIntElement(desc, 6);
               seen |= 64;
               break;
            case 7:
               freeRemainingSeconds = input.decodeIntElement(desc, 7);
               seen |= 128;
               break;
            case 8:
               fairUseRemainingSeconds = input.decodeIntElement(desc, 8);
               seen |= 256;
               break;
            case 9:
               referralCode = input.decodeStringElement(desc, 9);
               seen |= 512;
               break;
            case 10:
               referralUrl = input.decodeStringElement(desc, 10);
               seen |= 1024;
               break;
            case 11:
               referredByCode = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, referredByCode);
               seen |= 2048;
               break;
            case 12:
               referralsRewarded = input.decodeIntElement(desc, 12);
               seen |= 4096;
               break;
            case 13:
               supportUnreadCount = input.decodeIntElement(desc, 13);
               seen |= 8192;
               break;
            case 14:
               paywallViews = input.decodeIntElement(desc, 14);
               seen |= 16384;
               break;
            case 15:
               tripPassPending = input.decodeBooleanElement(desc, 15);
               seen |= 32768;
               break;
            case 16:
               tripPassActivateByMs = input.decodeLongElement(desc, 16);
               seen |= 65536;
               break;
            case 17:
               tripPassDays = input.decodeIntElement(desc, 17);
               seen |= 131072;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Reached only after k returned -1; the mask then decides, field by field, between the
         // value read and the default.
         input.endStructure(desc);
         return new EntitlementState(seen, active, status, planId, expiresAtMs, freeLimitSeconds, bonusFreeSeconds, freeUsedSeconds, freeRemainingSeconds, fairUseRemainingSeconds, referralCode, referralUrl, referredByCode, referralsRewarded, supportUnreadCount, paywallViews, tripPassPending, tripPassActivateByMs, tripPassDays);
      }

      public final void serialize(Encoder encoder, EntitlementState value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // Each field is written when output.y(desc) holds or its value differs from the masked
         // constructor's default, and the two sets of defaults must stay in step. Example: status
         // free is omitted and decodes back to free because bit 2 stays clear.
         if (output.shouldEncodeElementDefault(desc, 0) || value.active) {
            output.encodeBooleanElement(desc, 0, value.active);
         }

         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.status, "free")) {
            output.encodeStringElement(desc, 1, value.status);
         }

         // Nullable fields go through output.u with mk2.a, matching their cw0.r entries; a null
         // planId is skipped unless output.y(desc) holds.
         if (output.shouldEncodeElementDefault(desc, 2) || value.planId != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.planId);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || value.expiresAtMs != 0L) {
            output.encodeLongElement(desc, 3, value.expiresAtMs);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || value.freeLimitSeconds != 180) {
            output.encodeIntElement(desc, 4, value.freeLimitSeconds);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || value.bonusFreeSeconds != 0) {
            output.encodeIntElement(desc, 5, value.bonusFreeSeconds);
         }

         if (output.shouldEncodeElementDefault(desc, 6) || value.freeUsedSeconds != 0) {
            output.encodeIntElement(desc, 6, value.freeUsedSeconds);
         }

         // Example: freeRemainingSeconds 180 equals the default and is skipped, so decoding
         // restores 180, while 0 is written because it differs.
         if (output.shouldEncodeElementDefault(desc, 7) || value.freeRemainingSeconds != 180) {
            output.encodeIntElement(desc, 7, value.freeRemainingSeconds);
         }

         if (output.shouldEncodeElementDefault(desc, 8) || value.fairUseRemainingSeconds != 108000) {
            output.encodeIntElement(desc, 8, value.fairUseRemainingSeconds);
         }

         if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.referralCode, "")) {
            output.encodeStringElement(desc, 9, value.referralCode);
         }

         // Compared against the same default URL that the masked constructor assigns when bit 1024
         // is clear.
         if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.referralUrl, "https://referral.example")) {
            output.encodeStringElement(desc, 10, value.referralUrl);
         }

         if (output.shouldEncodeElementDefault(desc, 11) || value.referredByCode != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.referredByCode);
         }

         if (output.shouldEncodeElementDefault(desc, 12) || value.referralsRewarded != 0) {
            output.encodeIntElement(desc, 12, value.referralsRewarded);
         }

         if (output.shouldEncodeElementDefault(desc, 13) || value.supportUnreadCount != 0) {
            output.encodeIntElement(desc, 13, value.supportUnreadCount);
         }

         if (output.shouldEncodeElementDefault(desc, 14) || value.paywallViews != 0) {
            output.encodeIntElement(desc, 14, value.paywallViews);
         }

         if (output.shouldEncodeElementDefault(desc, 15) || value.tripPassPending) {
            output.encodeBooleanElement(desc, 15, value.tripPassPending);
         }

         if (output.shouldEncodeElementDefault(desc, 16) || value.tripPassActivateByMs != 0L) {
            output.encodeLongElement(desc, 16, value.tripPassActivateByMs);
         }

         // Last field: index 17 here matches bit 131072 on decode.
         if (output.shouldEncodeElementDefault(desc, 17) || value.tripPassDays != 14) {
            output.encodeIntElement(desc, 17, value.tripPassDays);
         }

         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (EntitlementState)value);
      }
   }
}
