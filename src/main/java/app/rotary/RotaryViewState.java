/*
 * A NodeBase that handles rotary input and holds a replaceable scrollConfig callback.
 */
package app.rotary;

import functions.Callback;

import input.RotaryInputHandler;

import node.NodeBase;

public final class RotaryViewState extends NodeBase implements RotaryInputHandler {
    public Callback scrollConfig;
}
