/*
 * Protobuf-lite message for a float that can hold a fixed value, a dynamic value, or layout
 * alternatives with an alignment. Three oneof groups each pair a case int with an Object slot,
 * where case 0 means the group is unset. A presence bitmask tracks the dynamic value. Static
 * helpers change a message in place, and getters fall back to defaults instead of returning null.
 * The method e answers the runtime's requests for new instances, builders, the default instance
 * and the parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class AlignedFloatValue extends GeneratedMessageLite {
   private static final AlignedFloatValue DEFAULT_INSTANCE;
   public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
   public static final int HORIZONTAL_ALIGNMENT_FOR_LAYOUT_FIELD_NUMBER = 5;
   private static volatile Parser PARSER;
   public static final int VALUE_FIELD_NUMBER = 1;
   public static final int VALUE_FOR_LAYOUT_FIELD_NUMBER = 3;
   public static final int VERTICAL_ALIGNMENT_FOR_LAYOUT_FIELD_NUMBER = 4;
   /**
    * Selects which member occupies align_; 0 means none.
    */
   private int alignCase_;
   private Object align_;
   /**
    * Bit 1 records that dynamicValue_ was set, and hasDynamicValue reads only this bit.
    */
   private int bitField0_;
   private brush.DynamicFloat dynamicValue_;
   private int optionalValueCase_;
   private Object optionalValue_;
   private int optionalValueForLayoutCase_;
   private Object optionalValueForLayout_;

   static {
      // Registering the default instance during class initialisation lets the runtime find it by
      // class before any message is built.
      AlignedFloatValue defaultInstance = new AlignedFloatValue();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(AlignedFloatValue.class, defaultInstance);
   }

   public AlignedFloatValue() {
      this.optionalValueCase_ = 0;
      this.optionalValueForLayoutCase_ = 0;
      this.alignCase_ = 0;
   }

   /**
    * Switches the oneof to case 1 and boxes the float into the shared slot, replacing whatever the
    * group held; for example setValue(m, 2.5f) makes hasValue true and getValue return 2.5.
    */
   public static void setValue(AlignedFloatValue message, float value) {
      message.optionalValueCase_ = 1;
      message.optionalValue_ = value;
   }

   public static AlignedFloatValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AlignedFloatBuilder newBuilder() {
      // The cast holds because the builder case of e constructs exactly an AlignedFloatBuilder.
      return (AlignedFloatBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Never returns null: while the field is null it yields the DynamicFloat default instance, and
    * the presence bit is not consulted.
    */
   public final brush.DynamicFloat getDynamicValue() {
      brush.DynamicFloat dynamicValue = this.dynamicValue_;
      brush.DynamicFloat result = dynamicValue;
      if (dynamicValue == null) {
         result = brush.DynamicFloat.getDefaultInstance();
      }

      return result;
   }

   public final float getValue() {
      if (this.optionalValueCase_ == 1) {
         // The unboxing cast is reached only while case 1 is active, so the slot holds a Float.
         // Any other case returns 0.0F, which a caller can tell apart from a stored zero only
         // through hasValue.
         return (Float)this.optionalValue_;
      } else {
         return 0.0F;
      }
   }

   public final boolean hasDynamicValue() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasValue() {
      boolean result;
      if (this.optionalValueCase_ == 1) {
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
            // The constant 1 is returned without inspecting any field.
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The runtime looks these fields up by name and position, so renaming or reordering
            // the fields above breaks parsing and serialization.
            Object[] fieldNames = new Object[]{"optionalValue_", "optionalValueCase_", "optionalValueForLayout_", "optionalValueForLayoutCase_", "align_", "alignCase_", "bitField0_", "dynamicValue_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new AlignedFloatValue();
         case 4:
            return new AlignedFloatBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The second read inside the lock stops two threads that both saw null from each
            // building a parser; volatile makes the stored parser visible to threads that skip the
            // lock.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(AlignedFloatValue.class) {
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
