/*
 * Protobuf-lite message carrying one float offset, offsetDp_, with no accessors of its own. It
 * uses the GenericBuilder that SlideAnimation and SlideSnapMode also use. The method e serves the
 * runtime's requests for instances, that builder, the default instance and the parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;

public final class OffsetDp extends GeneratedMessageLite {
   private static final OffsetDp DEFAULT_INSTANCE;
   public static final int OFFSET_DP_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   /**
    * Stays 0.0F until the runtime sets it; a proto scalar like this has no presence bit.
    */
   private float offsetDp_;

   static {
      OffsetDp defaultInstance = new OffsetDp();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(OffsetDp.class, defaultInstance);
   }

   public OffsetDp() {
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
            // The runtime finds offsetDp_ through this name, so it must match the declaration.
            Object[] fieldNames = new Object[]{"offsetDp_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new OffsetDp();
         case 4:
            // The builder is not specific to this message.
            return new GenericBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The parser is created lazily on first request, and the locked re-check stops
            // concurrent callers from each creating one.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(OffsetDp.class) {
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
