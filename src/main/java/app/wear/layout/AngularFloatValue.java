/*
 * Protobuf-lite message for an angular float: a oneof that holds a fixed value or a layout
 * alternative, a separately tracked dynamic value, and a plain int for angular alignment. Each
 * oneof uses a case int, where 0 means unset, and an Object slot. A bitmask records whether the
 * dynamic value was set. Getters substitute defaults, and e serves the runtime's instance, builder
 * and parser requests.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class AngularFloatValue extends GeneratedMessageLite {
   private static final AngularFloatValue DEFAULT_INSTANCE;
   public static final int ANGULAR_ALIGNMENT_FOR_LAYOUT_FIELD_NUMBER = 4;
   public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int VALUE_FIELD_NUMBER = 1;
   public static final int VALUE_FOR_LAYOUT_FIELD_NUMBER = 3;
   /**
    * A plain int with no presence bit, so 0 and unset look the same.
    */
   private int angularAlignmentForLayout_;
   private int bitField0_;
   private brush.DynamicFloat dynamicValue_;
   private int optionalValueCase_;
   private Object optionalValue_;
   private int optionalValueForLayoutCase_;
   private Object optionalValueForLayout_;

   static {
      AngularFloatValue defaultInstance = new AngularFloatValue();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(AngularFloatValue.class, defaultInstance);
   }

   public AngularFloatValue() {
      this.optionalValueCase_ = 0;
      this.optionalValueForLayoutCase_ = 0;
   }

   /**
    * Sets case 1 and boxes the float, replacing any earlier member of the group; after setValue(m,
    * 90f), getValue returns 90.0.
    */
   public static void setValue(AngularFloatValue message, float value) {
      message.optionalValueCase_ = 1;
      message.optionalValue_ = value;
   }

   public static AngularFloatValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AngularFloatBuilder newBuilder() {
      return (AngularFloatBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * While the field is null, returns the DynamicFloat default instance rather than null.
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
         // The cast is safe to reach only under case 1; any other case falls through to 0.0F.
         return (Float)this.optionalValue_;
      } else {
         return 0.0F;
      }
   }

   /**
    * Reads bit 1 only; it says nothing about the oneof groups.
    */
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
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The runtime binds these names in this order, so they must track the field
            // declarations above.
            Object[] fieldNames = new Object[]{"optionalValue_", "optionalValueCase_", "optionalValueForLayout_", "optionalValueForLayoutCase_", "bitField0_", "dynamicValue_", "angularAlignmentForLayout_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new AngularFloatValue();
         case 4:
            return new AngularFloatBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking creates one parser even when threads race on the first
            // request.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(AngularFloatValue.class) {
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
