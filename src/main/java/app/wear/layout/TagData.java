/*
 * A protobuf lite message holding one opaque byte string. The field starts as ByteString.EMPTY and
 * has no presence bit. So getTagData never returns null for a new instance, and an unset value
 * cannot be told from empty bytes. The runtime reaches the class through e(), which builds
 * instances, builders and a shared, lazily created parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.ByteString;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.proto.MethodToInvoke;

/**
 * A message holding opaque tag bytes.
 */
public final class TagData extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  public static final int TAG_DATA_FIELD_NUMBER = 1;
  private static final TagData DEFAULT_INSTANCE = new TagData();
  private ByteString tagData_ = ByteString.EMPTY;

  static {
    // Registered after DEFAULT_INSTANCE is assigned, since initializers run in textual order.
    GeneratedMessageLite.registerDefaultInstance(TagData.class, DEFAULT_INSTANCE);
  }

  public static TagData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  // Answers the protobuf runtime: initialization state, message info, instances, builder and parser.
  @Override
  public final Object e(int methodToInvoke) {
    switch (MethodToInvoke.ordinal(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // A single name and no bit field, matching the lack of presence tracking.
        Object[] os = {"tagData_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new TagData();
      case 4:
        return new TagDataBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // The second read under the lock stops racing threads from building two parsers.
        if (parser == null) {
          Parser newParser;
          synchronized (TagData.class) {
            newParser = PARSER;
            if (newParser == null) {
              newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = newParser;
            }
          }
          return newParser;
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  public final ByteString getTagData() {
    return tagData_;
  }
}
