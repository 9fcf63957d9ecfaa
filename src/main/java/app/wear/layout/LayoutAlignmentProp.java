/*
 * Protobuf-lite message wrapping a single LayoutAlignment enum. The enum is stored as its wire
 * number in an int. setValue converts a constant to that number, and getValue converts the number
 * back, mapping numbers with no matching constant to UNRECOGNIZED. The method e supplies
 * instances, a LayoutAlignmentBuilder and a lazily created parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class LayoutAlignmentProp extends GeneratedMessageLite {
   private static final LayoutAlignmentProp DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int VALUE_FIELD_NUMBER = 1;
   /**
    * Holds the enum's number rather than the constant, so values unknown to this build survive
    * parsing.
    */
   private int value_;

   static {
      LayoutAlignmentProp defaultInstance = new LayoutAlignmentProp();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(LayoutAlignmentProp.class, defaultInstance);
   }

   public LayoutAlignmentProp() {
   }

   public static void setValue(LayoutAlignmentProp message, LayoutAlignment value) {
      // Only the message is null-checked here; the getNumber call then needs a non-null value.
      message.getClass();
      message.value_ = value.getNumber();
   }

   public static LayoutAlignmentProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LayoutAlignmentBuilder newBuilder() {
      // The cast matches the builder type returned by the builder case of e.
      return (LayoutAlignmentBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final LayoutAlignment getValue() {
      // forNumber yields null for a number without a constant; that null is swapped for
      // UNRECOGNIZED, so this getter never returns null.
      LayoutAlignment value = LayoutAlignment.forNumber(this.value_);
      LayoutAlignment result = value;
      if (value == null) {
         result = LayoutAlignment.UNRECOGNIZED;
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
            // Name bound by the runtime to the int field above.
            Object[] fieldNames = new Object[]{"value_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new LayoutAlignmentProp();
         case 4:
            return new LayoutAlignmentBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking ensures a single DefaultInstanceBasedParser is published
            // through the volatile field.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(LayoutAlignmentProp.class) {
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
