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
import unnamed.bx2;
import unnamed.cm0;
import unnamed.cw0;
import unnamed.dl;
import unnamed.ik2;
import unnamed.ly1;
import unnamed.mk2;
import unnamed.oj1;
import unnamed.q40;
import unnamed.rv;
import unnamed.sb1;
import unnamed.sx0;
import unnamed.u91;
import unnamed.vw0;
import unnamed.vw1;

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
         } else if (!sx0.k(this.status, that.status)) {
            return false;
         } else if (!sx0.k(this.planId, that.planId)) {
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
         } else if (!sx0.k(this.referralCode, that.referralCode)) {
            return false;
         } else if (!sx0.k(this.referralUrl, that.referralUrl)) {
            return false;
         } else if (!sx0.k(this.referredByCode, that.referredByCode)) {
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
      result = oj1.e(this.status, result, 31);
      String planId = this.planId;
      result = (result + (planId == null ? 0 : planId.hashCode())) * 31;
      result = oj1.c(this.expiresAtMs, result, 31);
      result = oj1.a(this.freeLimitSeconds, result, 31);
      result = oj1.a(this.bonusFreeSeconds, result, 31);
      result = oj1.a(this.freeUsedSeconds, result, 31);
      result = oj1.a(this.freeRemainingSeconds, result, 31);
      result = oj1.a(this.fairUseRemainingSeconds, result, 31);
      result = oj1.e(this.referralCode, result, 31);
      result = oj1.e(this.referralUrl, result, 31);
      String referredByCode = this.referredByCode;
      result = (result + (referredByCode != null ? referredByCode.hashCode() : 0)) * 31;
      result = oj1.a(this.referralsRewarded, result, 31);
      result = oj1.a(this.supportUnreadCount, result, 31);
      result = ly1.d(oj1.a(this.paywallViews, result, 31), 31, this.tripPassPending);
      result = oj1.c(this.tripPassActivateByMs, result, 31);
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
      ly1.v(builder, ", freeLimitSeconds=", this.freeLimitSeconds, ", bonusFreeSeconds=", this.bonusFreeSeconds);
      ly1.v(builder, ", freeUsedSeconds=", this.freeUsedSeconds, ", freeRemainingSeconds=", this.freeRemainingSeconds);
      builder.append(", fairUseRemainingSeconds=");
      builder.append(this.fairUseRemainingSeconds);
      builder.append(", referralCode=");
      builder.append(this.referralCode);
      ly1.w(builder, ", referralUrl=", this.referralUrl, ", referredByCode=", this.referredByCode);
      ly1.v(builder, ", referralsRewarded=", this.referralsRewarded, ", supportUnreadCount=", this.supportUnreadCount);
      return oj1.k(builder.append(", paywallViews=").append(this.paywallViews).append(", tripPassPending=").append(this.tripPassPending)
            .append(", tripPassActivateByMs=").append(this.tripPassActivateByMs).append(", tripPassDays="), this.tripPassDays, ")");
   }

   public static final class Companion {
      /**
       * Always returns the one $serializer instance built in its static block.
       */
      public final KSerializer serializer() {
         return EntitlementState.$serializer.INSTANCE;
      }
   }

   @q40
   public static final class $serializer implements cm0 {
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
         vw1 desc = new vw1("com.lordevia.android.phone.EntitlementState", instance, 18);
         desc.k("active", true);
         desc.k("status", true);
         desc.k("planId", true);
         desc.k("expiresAtMs", true);
         desc.k("freeLimitSeconds", true);
         desc.k("bonusFreeSeconds", true);
         desc.k("freeUsedSeconds", true);
         desc.k("freeRemainingSeconds", true);
         desc.k("fairUseRemainingSeconds", true);
         desc.k("referralCode", true);
         desc.k("referralUrl", true);
         desc.k("referredByCode", true);
         desc.k("referralsRewarded", true);
         desc.k("supportUnreadCount", true);
         desc.k("paywallViews", true);
         desc.k("tripPassPending", true);
         desc.k("tripPassActivateByMs", true);
         desc.k("tripPassDays", true);
         descriptor = desc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         mk2 string = mk2.a;
         // Gives one entry per index in descriptor order. dl.a covers the booleans at 0 and 15,
         // u91.a the longs at 3 and 16, and vw0.a the ints. The plain string entry covers the
         // other strings. cw0.r(string) sits at 2 and 11, the fields that decode through input.p
         // and encode through output.u.
         return new KSerializer[]{dl.a, string, cw0.r(string), u91.a, vw0.a, vw0.a, vw0.a, vw0.a, vw0.a, string, string, cw0.r(string), vw0.a, vw0.a, vw0.a, dl.a, u91.a, vw0.a};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final EntitlementState deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         rv input = decoder.a(desc);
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
            int index = input.k(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               active = input.d(desc, 0);
               seen |= 1;
               break;
            case 1:
               status = input.g(desc, 1);
               seen |= 2;
               break;
            case 2:
               // Read through input.p rather than input.g, matching the cw0.r entry at index 2,
               // and the local's earlier value is passed in.
               planId = (String)input.p(desc, 2, mk2.a, planId);
               seen |= 4;
               break;
            case 3:
               expiresAtMs = input.l(desc, 3);
               seen |= 8;
               break;
            case 4:
               freeLimitSeconds = input.w(desc, 4);
               seen |= 16;
               break;
            case 5:
               bonusFreeSeconds = input.w(desc, 5);
               seen |= 32;
               break;
            case 6:
               freeUsedSeconds = input.w(desc, 6);
               seen |= 64;
               break;
            case 7:
               freeRemainingSeconds = input.w(desc, 7);
               seen |= 128;
               break;
            case 8:
               fairUseRemainingSeconds = input.w(desc, 8);
               seen |= 256;
               break;
            case 9:
               referralCode = input.g(desc, 9);
               seen |= 512;
               break;
            case 10:
               referralUrl = input.g(desc, 10);
               seen |= 1024;
               break;
            case 11:
               referredByCode = (String)input.p(desc, 11, mk2.a, referredByCode);
               seen |= 2048;
               break;
            case 12:
               referralsRewarded = input.w(desc, 12);
               seen |= 4096;
               break;
            case 13:
               supportUnreadCount = input.w(desc, 13);
               seen |= 8192;
               break;
            case 14:
               paywallViews = input.w(desc, 14);
               seen |= 16384;
               break;
            case 15:
               tripPassPending = input.d(desc, 15);
               seen |= 32768;
               break;
            case 16:
               tripPassActivateByMs = input.l(desc, 16);
               seen |= 65536;
               break;
            case 17:
               tripPassDays = input.w(desc, 17);
               seen |= 131072;
               break;
            default:
               throw new bx2(index);
            }
         }

         // Reached only after k returned -1; the mask then decides, field by field, between the
         // value read and the default.
         input.n(desc);
         return new EntitlementState(seen, active, status, planId, expiresAtMs, freeLimitSeconds, bonusFreeSeconds, freeUsedSeconds, freeRemainingSeconds, fairUseRemainingSeconds, referralCode, referralUrl, referredByCode, referralsRewarded, supportUnreadCount, paywallViews, tripPassPending, tripPassActivateByMs, tripPassDays);
      }

      public final void serialize(Encoder encoder, EntitlementState value) {
         SerialDescriptor desc = descriptor;
         ik2 output = encoder.a(desc);
         // Each field is written when output.y(desc) holds or its value differs from the masked
         // constructor's default, and the two sets of defaults must stay in step. Example: status
         // free is omitted and decodes back to free because bit 2 stays clear.
         if (output.y(desc) || value.active) {
            output.p(desc, 0, value.active);
         }

         if (output.y(desc) || !sx0.k(value.status, "free")) {
            output.w(desc, 1, value.status);
         }

         // Nullable fields go through output.u with mk2.a, matching their cw0.r entries; a null
         // planId is skipped unless output.y(desc) holds.
         if (output.y(desc) || value.planId != null) {
            output.u(desc, 2, mk2.a, value.planId);
         }

         if (output.y(desc) || value.expiresAtMs != 0L) {
            output.t(desc, 3, value.expiresAtMs);
         }

         if (output.y(desc) || value.freeLimitSeconds != 180) {
            output.s(4, value.freeLimitSeconds, desc);
         }

         if (output.y(desc) || value.bonusFreeSeconds != 0) {
            output.s(5, value.bonusFreeSeconds, desc);
         }

         if (output.y(desc) || value.freeUsedSeconds != 0) {
            output.s(6, value.freeUsedSeconds, desc);
         }

         // Example: freeRemainingSeconds 180 equals the default and is skipped, so decoding
         // restores 180, while 0 is written because it differs.
         if (output.y(desc) || value.freeRemainingSeconds != 180) {
            output.s(7, value.freeRemainingSeconds, desc);
         }

         if (output.y(desc) || value.fairUseRemainingSeconds != 108000) {
            output.s(8, value.fairUseRemainingSeconds, desc);
         }

         if (output.y(desc) || !sx0.k(value.referralCode, "")) {
            output.w(desc, 9, value.referralCode);
         }

         // Compared against the same default URL that the masked constructor assigns when bit 1024
         // is clear.
         if (output.y(desc) || !sx0.k(value.referralUrl, "https://referral.example")) {
            output.w(desc, 10, value.referralUrl);
         }

         if (output.y(desc) || value.referredByCode != null) {
            output.u(desc, 11, mk2.a, value.referredByCode);
         }

         if (output.y(desc) || value.referralsRewarded != 0) {
            output.s(12, value.referralsRewarded, desc);
         }

         if (output.y(desc) || value.supportUnreadCount != 0) {
            output.s(13, value.supportUnreadCount, desc);
         }

         if (output.y(desc) || value.paywallViews != 0) {
            output.s(14, value.paywallViews, desc);
         }

         if (output.y(desc) || value.tripPassPending) {
            output.p(desc, 15, value.tripPassPending);
         }

         if (output.y(desc) || value.tripPassActivateByMs != 0L) {
            output.t(desc, 16, value.tripPassActivateByMs);
         }

         // Last field: index 17 here matches bit 131072 on decode.
         if (output.y(desc) || value.tripPassDays != 14) {
            output.s(17, value.tripPassDays, desc);
         }

         output.x(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return sb1.j;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (EntitlementState)value);
      }
   }
}
