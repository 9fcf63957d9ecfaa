/*
 * Protobuf-lite message for a slide animation: a direction enum stored as an int, a target slide
 * bound and an animation spec. The two sub-messages have presence bits, 1 for the bound and 2 for
 * the spec, while the direction has none. Getters return defaults or UNRECOGNIZED instead of null.
 * The method e provides instances, a GenericBuilder and the parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class SlideAnimation extends GeneratedMessageLite {
   public static final int ANIMATION_SPEC_FIELD_NUMBER = 3;
   private static final SlideAnimation DEFAULT_INSTANCE;
   public static final int DIRECTION_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   public static final int TARGET_SLIDE_BOUND_FIELD_NUMBER = 2;
   private brush.AnimationSpec animationSpec_;
   /**
    * Bit 1 marks targetSlideBound_ and bit 2 marks animationSpec_; the direction uses no bit.
    */
   private int bitField0_;
   /**
    * The enum's wire number; 0 is also what an unset field reads as.
    */
   private int direction_;
   private SlideBound targetSlideBound_;

   static {
      SlideAnimation defaultInstance = new SlideAnimation();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(SlideAnimation.class, defaultInstance);
   }

   public SlideAnimation() {
   }

   public static SlideAnimation getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * While the field is null, returns the AnimationSpec default instance; hasAnimationSpec, not a
    * null check, tells whether it was set.
    */
   public final brush.AnimationSpec getAnimationSpec() {
      brush.AnimationSpec animationSpec = this.animationSpec_;
      brush.AnimationSpec result = animationSpec;
      if (animationSpec == null) {
         result = brush.AnimationSpec.getDefaultInstance();
      }

      return result;
   }

   public final SlideDirection getDirection() {
      // Numbers without a SlideDirection constant become UNRECOGNIZED, so the result is never
      // null.
      SlideDirection direction = SlideDirection.forNumber(this.direction_);
      SlideDirection result = direction;
      if (direction == null) {
         result = SlideDirection.UNRECOGNIZED;
      }

      return result;
   }

   public final SlideBound getTargetSlideBound() {
      SlideBound targetSlideBound = this.targetSlideBound_;
      SlideBound result = targetSlideBound;
      if (targetSlideBound == null) {
         result = SlideBound.getDefaultInstance();
      }

      return result;
   }

   /**
    * Tests bit 1 only, independent of whether the getter would return a default.
    */
   public final boolean hasTargetSlideBound() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasAnimationSpec() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Protobuf-lite dispatch: the ordinal selects the requested message operation.
   @Override
   public final Object e(int method) {
      switch (enums.EnumOrdinals.ordinal(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Order and names are consumed positionally by the runtime and must follow the field
            // declarations.
            Object[] fieldNames = new Object[]{"bitField0_", "direction_", "targetSlideBound_", "animationSpec_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new SlideAnimation();
         case 4:
            return new GenericBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The parser is built once on demand, and the second read under the class lock stops
            // duplicate creation.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(SlideAnimation.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
