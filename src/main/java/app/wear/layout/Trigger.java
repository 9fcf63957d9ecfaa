/*
 * A protobuf lite message holding at most one of four trigger messages in the single slot inner_.
 * innerCase_ records which: 1 on visible, 2 on visible once, 3 on load, 4 on condition met, 0 for
 * none, matching the field-number constants. The is methods compare innerCase_. The check methods
 * cast the held value for the first three kinds, and getOnConditionMetTrigger returns the held
 * message or its default.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import app.wear.proto.MethodToInvoke;

/**
 * A trigger holding one of four kinds: on visible, on visible once, on load or on condition met.
 */
public final class Trigger extends GeneratedMessageLite {
  public static final int ON_CONDITION_MET_TRIGGER_FIELD_NUMBER = 4;
  public static final int ON_LOAD_TRIGGER_FIELD_NUMBER = 3;
  public static final int ON_VISIBLE_ONCE_TRIGGER_FIELD_NUMBER = 2;
  public static final int ON_VISIBLE_TRIGGER_FIELD_NUMBER = 1;
  private static volatile Parser PARSER;
  private static final Trigger DEFAULT_INSTANCE = new Trigger();
  private Object inner_;
  /**
   * Starts at 0, so a new or default Trigger answers false to every is method.
   */
  private int innerCase_ = 0;

  static {
    GeneratedMessageLite.registerDefaultInstance(Trigger.class, DEFAULT_INSTANCE);
  }

  public static Trigger getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean isOnVisibleTrigger() { return innerCase_ == 1; }

  // Only checks the type of the held value; nothing is returned.
  public final void checkOnVisibleTrigger() {
    if (innerCase_ == 1) {
      // Throws ClassCastException if case 1 is set but inner_ holds another type.
      OnVisibleTrigger onVisibleTrigger = (OnVisibleTrigger) inner_;
      return;
    }
    // Reached when case 1 is not set; it only reads a static field of OnVisibleTrigger and
    // discards the value.
    int unused = OnVisibleTrigger.classInitField;
  }

  public final boolean isOnVisibleOnceTrigger() { return innerCase_ == 2; }

  // Only checks the type of the held value; nothing is returned.
  public final void checkOnVisibleOnceTrigger() {
    if (innerCase_ == 2) {
      OnVisibleOnceTrigger onVisibleOnceTrigger = (OnVisibleOnceTrigger) inner_;
      return;
    }
    int unused = OnVisibleOnceTrigger.classInitField;
  }

  public final boolean isOnLoadTrigger() { return innerCase_ == 3; }

  // Only checks the type of the held value; nothing is returned.
  public final void checkOnLoadTrigger() {
    if (innerCase_ == 3) {
      OnLoadTrigger onLoadTrigger = (OnLoadTrigger) inner_;
      return;
    }
    int unused = OnLoadTrigger.classInitField;
  }

  public final boolean isOnConditionMetTrigger() { return innerCase_ == 4; }

  public final OnConditionMetTrigger getOnConditionMetTrigger() {
    // Example: with innerCase_ at 3 this returns the OnConditionMetTrigger default instance, not
    // the held load trigger.
    return (innerCase_ == 4) ? (OnConditionMetTrigger) inner_ : OnConditionMetTrigger.getDefaultInstance();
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
        // The classes follow the oneof pair in case order 1 to 4, the same order as the field
        // numbers.
        Object[] os = {"inner_", "innerCase_", OnVisibleTrigger.class, OnVisibleOnceTrigger.class,
            OnLoadTrigger.class, OnConditionMetTrigger.class};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
      }
      case 3:
        return new Trigger();
      case 4:
        return new TriggerBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        // Checked again under the class lock, so racing callers share one parser.
        if (parser == null) {
          Parser newParser;
          synchronized (Trigger.class) {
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
}
