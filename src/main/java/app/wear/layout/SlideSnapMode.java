/*
 * Protobuf-lite message holding a slide snap setting as an int enum number. getSnapTo maps the
 * number to a SlideSnapValue constant with an explicit comparison chain rather than a lookup. The
 * method e supplies instances, the shared GenericBuilder, the default instance and a lazily built
 * parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class SlideSnapMode extends GeneratedMessageLite {
   private static final SlideSnapMode DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int SNAP_TO_FIELD_NUMBER = 1;
   /**
    * Raw enum number; unset reads as 0, which maps to SLIDE_PARENT_SNAP_UNDEFINED.
    */
   private int snapTo_;

   static {
      SlideSnapMode defaultInstance = new SlideSnapMode();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(SlideSnapMode.class, defaultInstance);
   }

   public SlideSnapMode() {
   }

   public static SlideSnapMode getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Maps 0 to UNDEFINED, 1 to SNAP_TO_INSIDE and 2 to SNAP_TO_OUTSIDE; any other number, such as
    * 5, leaves value null.
    */
   public final SlideSnapValue getSnapTo() {
      int snapTo = this.snapTo_;
      SlideSnapValue value;
      if (snapTo != 0) {
         if (snapTo != 1) {
            if (snapTo != 2) {
               value = null;
            } else {
               value = SlideSnapValue.SLIDE_PARENT_SNAP_TO_OUTSIDE;
            }
         } else {
            value = SlideSnapValue.SLIDE_PARENT_SNAP_TO_INSIDE;
         }
      } else {
         value = SlideSnapValue.SLIDE_PARENT_SNAP_UNDEFINED;
      }

      SlideSnapValue result = value;
      // The null from an unknown number becomes UNRECOGNIZED, so callers never receive null.
      if (value == null) {
         result = SlideSnapValue.UNRECOGNIZED;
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
            // The name must match snapTo_ for the runtime to bind the field.
            Object[] fieldNames = new Object[]{"snapTo_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new SlideSnapMode();
         case 4:
            return new GenericBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER keeps creation to a single parser
            // under concurrent first calls.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(SlideSnapMode.class) {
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
