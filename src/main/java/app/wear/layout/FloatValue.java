/*
 * Protobuf-lite message holding one float, value_. It has no presence bit, so an unset value and
 * an explicit 0 both read as 0.0F. The method e supplies the runtime with instances, a
 * FloatValueBuilder, the default instance and a lazily created parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class FloatValue extends GeneratedMessageLite {
   private static final FloatValue DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int VALUE_FIELD_NUMBER = 1;
   /**
    * Keeps Java's default 0.0F until the runtime fills it while parsing or building.
    */
   private float value_;

   static {
      FloatValue defaultInstance = new FloatValue();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(FloatValue.class, defaultInstance);
   }

   public FloatValue() {
   }

   public static FloatValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the raw field with no fallback, because a primitive float cannot be null.
    */
   public final float getValue() {
      return this.value_;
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
            // The name must match the field declared above for reflection-based parsing.
            Object[] fieldNames = new Object[]{"value_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new FloatValue();
         case 4:
            return new FloatValueBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The parser is created at most once: the re-check inside the class lock covers
            // threads that both saw null.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(FloatValue.class) {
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
