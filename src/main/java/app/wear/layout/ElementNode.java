/*
 * Represents one layout-tree node as three integer fields plus a repeated list of child
 * ElementNode messages, so a whole tree nests inside one message. Static helpers write the fields
 * of a given node and instance getters read them back. Children are appended through a
 * copy-on-write list. The e method serves the protobuf lite runtime, using the registered default
 * instance as the template for new instances, builders and the parser.
 */
package app.wear.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal.ProtobufList;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.EnumUnboxing;

/** A layout tree node: its type and property values and its child nodes. */
public final class ElementNode extends GeneratedMessageLite {
    public static void addChildNodes(ElementNode node, ElementNode value) {
        // Throws NullPointerException for a null child before the list is touched, so a failed
        // call leaves the node unchanged.
        value.getClass();
        ProtobufList childNodes = node.childNodes_;
        // Copy the list before adding when it is no longer mutable.
        if (!((AbstractProtobufList) childNodes).isMutable) {
            // A fresh node holds the shared EMPTY_LIST, and a list can be made immutable once a
            // message is built. Adding to either in place would reach beyond this node, so the
            // first add installs a private copy, and later adds find it mutable and reuse it.
            node.childNodes_ = GeneratedMessageLite.mutableCopy(childNodes);
        }
        node.childNodes_.add(value);
    }

    public static final int CHILD_NODES_FIELD_NUMBER = 4;

    private ProtobufList childNodes_ = ProtobufArrayList.EMPTY_LIST;

    public static final int CHILD_NODES_VALUE_FIELD_NUMBER = 3;

    private int childNodesValue_;

    public static void setChildNodesValue(ElementNode node, int value) {
        node.childNodesValue_ = value;
    }

    public static final int SELF_PROPS_VALUE_FIELD_NUMBER = 2;

    private int selfPropsValue_;

    public static void setSelfPropsValue(ElementNode node, int value) {
        node.selfPropsValue_ = value;
    }

    public static final int SELF_TYPE_VALUE_FIELD_NUMBER = 1;

    private int selfTypeValue_;

    public static void setSelfTypeValue(ElementNode node, int value) {
        node.selfTypeValue_ = value;
    }

    public static ElementNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ElementNodeBuilder newBuilder() {
        // The cast holds because the builder comes from case 4 of e, which returns an
        // ElementNodeBuilder.
        return (ElementNodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ProtobufList getChildNodesList() {
        // Returns the stored list object itself, not a copy or view. A later addChildNodes that
        // copies the list leaves an earlier caller holding the old list.
        return childNodes_;
    }

    public final int getChildNodesValue() {
        return childNodesValue_;
    }

    public final int getSelfPropsValue() {
        return selfPropsValue_;
    }

    public final int getSelfTypeValue() {
        return selfTypeValue_;
    }

    @Override
    public final Object e(int method) {
        // Generated-message operations, selected by index.
        switch (EnumUnboxing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // ElementNode.class after childNodes_ gives the element type of that repeated
                    // field. Each string must match its Java field's name.
                    Object[] objects = {
                        "selfTypeValue_", "selfPropsValue_", "childNodesValue_", "childNodes_", ElementNode.class
                    };
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new ElementNode();
            case 4:
                return new ElementNodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The volatile PARSER is read once into a local and rechecked under the class
                    // lock, so racing first calls still publish a single parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ElementNode.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final ElementNode DEFAULT_INSTANCE = new ElementNode();

    static {
        GeneratedMessageLite.registerDefaultInstance(ElementNode.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}
