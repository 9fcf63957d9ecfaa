/*
 * Holds five settings and their kotlinx.serialization codec, with a default for each field that is
 * missing from the input. Decoding walks the field indexes, sets one bit per field it reads, and
 * passes that mask to the constructor. The constructor keeps each value that was read and gives
 * every other field its default. Encoding writes a field only when output.y(desc) holds or the
 * value differs from that same default, so a skipped field decodes back to the same value. equals,
 * hashCode and toString cover all five fields.
 */
package com.lordevia.android.phone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Day0GateConfig {
   public static final Day0GateConfig.Companion Companion = new Day0GateConfig.Companion();
   public final String mode;
   public final boolean showAfterOnboarding;
   public final int onboardingDemoSeconds;
   public final int fallbackFreeSeconds;
   public final boolean exitSaveOnDay0;

   // Each bit of seen marks a field that was read; missing fields take their defaults.
   public Day0GateConfig(int seen, String mode, boolean showAfterOnboarding, int onboardingDemoSeconds, int fallbackFreeSeconds, boolean exitSaveOnDay0) {
      // Bits follow the descriptor index, with index n setting 1 << n, so mode is 1 and
      // exitSaveOnDay0 is 16. A caller building the object directly passes 31 to keep all five
      // arguments, while 0 yields legacy, true, 45, 0, true.
      if ((seen & 1) == 0) {
         this.mode = "legacy";
      } else {
         this.mode = mode;
      }

      if ((seen & 2) == 0) {
         this.showAfterOnboarding = true;
      } else {
         this.showAfterOnboarding = showAfterOnboarding;
      }

      if ((seen & 4) == 0) {
         this.onboardingDemoSeconds = 45;
      } else {
         this.onboardingDemoSeconds = onboardingDemoSeconds;
      }

      if ((seen & 8) == 0) {
         this.fallbackFreeSeconds = 0;
      } else {
         this.fallbackFreeSeconds = fallbackFreeSeconds;
      }

      if ((seen & 16) == 0) {
         this.exitSaveOnDay0 = true;
      } else {
         this.exitSaveOnDay0 = exitSaveOnDay0;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Day0GateConfig)) {
         return false;
      } else {
         Day0GateConfig that = (Day0GateConfig)other;
         // mode goes through sx0.k and the four primitives through !=; keep this field list in
         // step with hashCode.
         if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
         } else if (this.showAfterOnboarding != that.showAfterOnboarding) {
            return false;
         } else if (this.onboardingDemoSeconds != that.onboardingDemoSeconds) {
            return false;
         } else if (this.fallbackFreeSeconds != that.fallbackFreeSeconds) {
            return false;
         } else {
            return this.exitSaveOnDay0 == that.exitSaveOnDay0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31, so equal objects give
      // equal hashes.
      int result = (this.mode.hashCode() * 31 + Boolean.hashCode(this.showAfterOnboarding)) * 31;
      result = (result + Integer.hashCode(this.onboardingDemoSeconds)) * 31;
      result = (result + Integer.hashCode(this.fallbackFreeSeconds)) * 31;
      return Boolean.hashCode(this.exitSaveOnDay0) + result;
   }

   @Override
   public final String toString() {
      return "Day0GateConfig(mode=" + this.mode + ", showAfterOnboarding=" + this.showAfterOnboarding + ", onboardingDemoSeconds=" + this.onboardingDemoSeconds + ", fallbackFreeSeconds=" + this.fallbackFreeSeconds + ", exitSaveOnDay0=" + this.exitSaveOnDay0 + ")";
   }

   public static final class Companion {
      /**
       * Always returns the one $serializer instance built in its static block.
       */
      public final KSerializer serializer() {
         return Day0GateConfig.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final Day0GateConfig.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         Day0GateConfig.$serializer instance = new Day0GateConfig.$serializer();
         INSTANCE = instance;
         // Registers five names in index order 0 to 4, each with true. This order fixes the
         // indexes that deserialize switches on and that serialize writes.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.Day0GateConfig", instance, 5);
         desc.addElement("mode", true);
         desc.addElement("showAfterOnboarding", true);
         desc.addElement("onboardingDemoSeconds", true);
         desc.addElement("fallbackFreeSeconds", true);
         desc.addElement("exitSaveOnDay0", true);
         descriptor = desc;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Gives one entry per index in descriptor order: dl.a is reused at 1 and 4, the two
         // boolean fields, and vw0.a at 2 and 3, the two int fields.
         return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final Day0GateConfig deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // These placeholder values never reach the object for a field that was not read, because
         // the constructor checks seen first.
         int seen = 0;
         boolean showAfterOnboarding = false;
         int onboardingDemoSeconds = 0;
         int fallbackFreeSeconds = 0;
         boolean exitSaveOnDay0 = false;
         String mode = null;
         boolean reading = true;

         while(reading) {
            // input.k yields the next field index; -1 ends the loop and any index above 4 throws
            // bx2. Example: input holding only onboardingDemoSeconds=30 leaves seen at 4, which
            // gives mode legacy, demo 30, fallback 0 and both booleans true.
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               mode = input.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               showAfterOnboarding = input.decodeBooleanElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               onboardingDemoSeconds = input.decodeIntElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               fallbackFreeSeconds = input.decodeIntElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               exitSaveOnDay0 = input.decodeBooleanElement(desc, 4);
               seen |= 16;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         return new Day0GateConfig(seen, mode, showAfterOnboarding, onboardingDemoSeconds, fallbackFreeSeconds, exitSaveOnDay0);
      }

      public final void serialize(Encoder encoder, Day0GateConfig value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // Each field is written when output.y(desc) holds or its value differs from the
         // constructor default. These defaults must stay equal to the constructor's, or a skipped
         // value would decode as a different one.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.mode, "legacy")) {
            output.encodeStringElement(desc, 0, value.mode);
         }

         if (output.shouldEncodeElementDefault(desc, 1) || !value.showAfterOnboarding) {
            output.encodeBooleanElement(desc, 1, value.showAfterOnboarding);
         }

         // Example: 45 is skipped unless output.y(desc) holds, and decoding then restores 45
         // because bit 4 stays clear.
         if (output.shouldEncodeElementDefault(desc, 2) || value.onboardingDemoSeconds != 45) {
            output.encodeIntElement(desc, 2, value.onboardingDemoSeconds);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || value.fallbackFreeSeconds != 0) {
            output.encodeIntElement(desc, 3, value.fallbackFreeSeconds);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || !value.exitSaveOnDay0) {
            output.encodeBooleanElement(desc, 4, value.exitSaveOnDay0);
         }

         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Day0GateConfig)value);
      }
   }
}
